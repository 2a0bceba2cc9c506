/*
 * Sets the mentifiService field on a NewGoalInteractor that already exists. injectMembers takes a
 * value from the held provider on every call. The static injectMentifiService lets a caller that
 * already holds a service assign it without a provider.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoalInteractor_MembersInjector implements MembersInjector<NewGoalInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NewGoalInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<NewGoalInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NewGoalInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(NewGoalInteractor instance) {
    // Provider.get runs once per injection, so whether interactors share one service depends on
    // how the provider is scoped.
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      NewGoalInteractor instance, MentifiService mentifiService) {
    instance.mentifiService = mentifiService;
  }
}
