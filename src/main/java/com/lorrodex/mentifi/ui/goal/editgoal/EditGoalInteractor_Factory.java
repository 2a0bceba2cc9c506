/*
 * Builds EditGoalInteractor through its no-argument constructor, then sets its service from the
 * provider. Each get() makes a new instance, so any sharing has to come from the scope that wraps
 * this factory.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGoalInteractor_Factory implements Factory<EditGoalInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public EditGoalInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public EditGoalInteractor get() {
    EditGoalInteractor instance = new EditGoalInteractor();
    // The service is set after construction, so the constructor cannot use it.
    EditGoalInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<EditGoalInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new EditGoalInteractor_Factory(mentifiServiceProvider);
  }

  /** Proxies {@link EditGoalInteractor#EditGoalInteractor()}. */
  public static EditGoalInteractor newEditGoalInteractor() {
    // The returned instance has no service yet, so its calls work only after injectMentifiService
    // has run.
    return new EditGoalInteractor();
  }
}
