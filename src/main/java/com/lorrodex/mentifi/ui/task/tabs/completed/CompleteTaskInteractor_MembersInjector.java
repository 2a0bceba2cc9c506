/*
 * Sets the MentifiService field of an existing CompleteTaskInteractor. injectMembers asks the
 * provider for a service on each call, while the static injectMentifiService takes a service the
 * caller already has.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteTaskInteractor_MembersInjector implements MembersInjector<CompleteTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public CompleteTaskInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<CompleteTaskInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new CompleteTaskInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(CompleteTaskInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      CompleteTaskInteractor instance, MentifiService mentifiService) {
    // Writes the package-private field directly, which works because this class shares the
    // interactor's package.
    instance.mentifiService = mentifiService;
  }
}
