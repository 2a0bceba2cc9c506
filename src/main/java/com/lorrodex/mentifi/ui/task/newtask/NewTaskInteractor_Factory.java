/*
 * Builds NewTaskInteractor instances for Dagger. get creates the object with its no-arg
 * constructor and then sets mentifiService from the provider, so each call yields a new interactor
 * that is fully injected. newNewTaskInteractor skips the injection step and returns an instance
 * whose service is still null.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTaskInteractor_Factory implements Factory<NewTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NewTaskInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public NewTaskInteractor get() {
    NewTaskInteractor instance = new NewTaskInteractor();
    NewTaskInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<NewTaskInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new NewTaskInteractor_Factory(mentifiServiceProvider);
  }

  public static NewTaskInteractor newNewTaskInteractor() {
    return new NewTaskInteractor();
  }
}
