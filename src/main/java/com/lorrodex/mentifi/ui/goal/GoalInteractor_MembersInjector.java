/*
 * Fills GoalInteractor's package-visible mentifiService field. injectMembers pulls the service
 * from the provider, and the static helper is also used by GoalInteractor_Factory.
 */
package com.lorrodex.mentifi.ui.goal;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalInteractor_MembersInjector implements MembersInjector<GoalInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public GoalInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<GoalInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new GoalInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(GoalInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(GoalInteractor instance,
      MentifiService mentifiService) {
    // Direct field write, which is possible because the field is package-visible in the same
    // package.
    instance.mentifiService = mentifiService;
  }
}
