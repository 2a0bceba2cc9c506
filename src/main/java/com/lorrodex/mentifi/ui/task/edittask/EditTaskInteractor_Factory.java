/*
 * Builds EditTaskInteractor for Dagger. get constructs a new instance with the no-argument
 * constructor, then fills its mentifiService field from the provider, so each call yields a
 * separate, injected object.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTaskInteractor_Factory implements Factory<EditTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditTaskInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public EditTaskInteractor get() {
    EditTaskInteractor instance = newEditTaskInteractor();
    // The service is set only after construction, so the constructor must not use mentifiService.
    EditTaskInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<EditTaskInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new EditTaskInteractor_Factory(mentifiServiceProvider);
  }

  public static EditTaskInteractor newEditTaskInteractor() {
    return new EditTaskInteractor();
  }
}
