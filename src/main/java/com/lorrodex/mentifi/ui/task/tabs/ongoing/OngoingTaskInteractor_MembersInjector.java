/*
 * Sets the service field on an existing OngoingTaskInteractor. injectMembers draws a service from
 * the provider on each call. The static injectMentifiService writes a service it is given and is
 * also used by the factory.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingTaskInteractor_MembersInjector implements MembersInjector<OngoingTaskInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public OngoingTaskInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<OngoingTaskInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new OngoingTaskInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(OngoingTaskInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(OngoingTaskInteractor instance,
      MentifiService mentifiService) {
    // A direct field write, possible because the field is package-private and this class shares
    // its package.
    instance.mentifiService = mentifiService;
  }
}
