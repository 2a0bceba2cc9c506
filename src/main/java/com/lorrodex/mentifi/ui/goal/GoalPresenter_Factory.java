/*
 * Builds GoalPresenter instances for Dagger. get() creates a presenter with its no-argument
 * constructor and then fills its three injected fields from the providers held here, using the
 * member-injection helpers. create() wraps the three providers in a factory, and
 * newGoalPresenter() returns an instance with no fields set.
 */
package com.lorrodex.mentifi.ui.goal;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalPresenter_Factory implements Factory<GoalPresenter> {
  private final Provider<GoalContract.View> mViewProvider;

  private final Provider<GoalInteractor> goalInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public GoalPresenter_Factory(
      Provider<GoalContract.View> mViewProvider,
      Provider<GoalInteractor> goalInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.goalInteractorProvider = goalInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  @Override
  public GoalPresenter get() {
    GoalPresenter instance = newGoalPresenter();
    // The fields are set after construction, so the constructor must not use mView, goalInteractor
    // or mValidation. Each provider is queried once per get().
    GoalPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    GoalPresenter_MembersInjector.injectGoalInteractor(instance, goalInteractorProvider.get());
    GoalPresenter_MembersInjector.injectMValidation(instance, mValidationProvider.get());
    return instance;
  }

  public static Factory<GoalPresenter> create(
      Provider<GoalContract.View> mViewProvider,
      Provider<GoalInteractor> goalInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new GoalPresenter_Factory(mViewProvider, goalInteractorProvider, mValidationProvider);
  }

  /**
   * A presenter obtained this way keeps null fields until someone injects them.
   */
  public static GoalPresenter newGoalPresenter() {
    return new GoalPresenter();
  }
}
