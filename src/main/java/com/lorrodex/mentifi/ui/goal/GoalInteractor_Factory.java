/*
 * Builds GoalInteractor for Dagger. get creates a new instance and sets its mentifiService from
 * the provider, so each call returns a fresh, injected object.
 */
package com.lorrodex.mentifi.ui.goal;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalInteractor_Factory implements Factory<GoalInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public GoalInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public GoalInteractor get() {
    GoalInteractor instance = new GoalInteractor();
    // The constructor takes no arguments, so the service is set as a field afterwards.
    GoalInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<GoalInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new GoalInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * Returns an instance whose mentifiService is not yet set.
   */
  public static GoalInteractor newGoalInteractor() {
    return new GoalInteractor();
  }
}
