/*
 * Creates NewGoalInteractor instances: get builds one with the no-argument constructor, then sets
 * its mentifiService field through NewGoalInteractor_MembersInjector with a service taken from the
 * provider on each call. create wraps a provider in a new factory.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGoalInteractor_Factory implements Factory<NewGoalInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NewGoalInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public NewGoalInteractor get() {
    NewGoalInteractor instance = new NewGoalInteractor();
    NewGoalInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<NewGoalInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new NewGoalInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * Proxies {@link NewGoalInteractor#NewGoalInteractor()}.
   */
  public static NewGoalInteractor newNewGoalInteractor() {
    // Returns an interactor with no service set; it must be injected before createGoal or loadTask
    // runs, because both methods call the service.
    return new NewGoalInteractor();
  }
}
