/*
 * Puts a MentifiService into an EditGoalInteractor's field. injectMembers fetches the service from
 * the provider on every call, and the static method lets the factory set a service it already
 * holds.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGoalInteractor_MembersInjector implements MembersInjector<EditGoalInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditGoalInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<EditGoalInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new EditGoalInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(EditGoalInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(EditGoalInteractor instance,
      MentifiService mentifiService) {
    // Writes the field directly, so it must stay non-private for this package to reach it.
    instance.mentifiService = mentifiService;
  }
}
