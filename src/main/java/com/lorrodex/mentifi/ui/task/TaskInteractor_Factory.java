/*
 * Supplies TaskInteractor instances to the graph. Each get() constructs a new interactor and sets
 * its MentifiService from the provider, so the service is resolved on every call.
 * newTaskInteractor builds one without injection, which leaves the service null.
 */
package com.lorrodex.mentifi.ui.task;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskInteractor_Factory implements Factory<TaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public TaskInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public TaskInteractor get() {
    TaskInteractor instance = new TaskInteractor();
    // Field injection after construction. Without it, the interactor's service would stay null.
    TaskInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<TaskInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new TaskInteractor_Factory(mentifiServiceProvider);
  }

  /** Proxies {@link TaskInteractor#TaskInteractor()}. */
  public static TaskInteractor newTaskInteractor() {
    return new TaskInteractor();
  }
}
