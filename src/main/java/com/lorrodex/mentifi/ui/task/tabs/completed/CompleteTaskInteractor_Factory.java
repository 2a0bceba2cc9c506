/*
 * Creates CompleteTaskInteractor instances for the dependency graph. get() builds a fresh
 * interactor with the no-argument constructor and then sets its service field from the provider,
 * so every call returns a new, injected object.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteTaskInteractor_Factory implements Factory<CompleteTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public CompleteTaskInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public CompleteTaskInteractor get() {
    CompleteTaskInteractor instance = newCompleteTaskInteractor();
    // Field injection has to follow construction because the constructor takes no arguments.
    CompleteTaskInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<CompleteTaskInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new CompleteTaskInteractor_Factory(mentifiServiceProvider);
  }

  public static CompleteTaskInteractor newCompleteTaskInteractor() {
    return new CompleteTaskInteractor();
  }
}
