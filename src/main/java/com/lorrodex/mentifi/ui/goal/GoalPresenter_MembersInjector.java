/*
 * Fills the injected fields of an existing GoalPresenter. injectMembers takes one value from each
 * of the three providers and writes it through the static inject methods, which
 * GoalPresenter_Factory also calls directly. The helpers assign package-private fields, so this
 * class must stay in GoalPresenter's package.
 */
package com.lorrodex.mentifi.ui.goal;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalPresenter_MembersInjector
    implements MembersInjector<GoalPresenter> {
  private final Provider<GoalContract.View> mViewProvider;

  private final Provider<GoalInteractor> goalInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public GoalPresenter_MembersInjector(
      Provider<GoalContract.View> mViewProvider,
      Provider<GoalInteractor> goalInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.goalInteractorProvider = goalInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  public static MembersInjector<GoalPresenter> create(
      Provider<GoalContract.View> mViewProvider,
      Provider<GoalInteractor> goalInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new GoalPresenter_MembersInjector(
        mViewProvider, goalInteractorProvider, mValidationProvider);
  }

  @Override
  public void injectMembers(GoalPresenter instance) {
    // Every call asks each provider again, so injecting the same presenter twice can replace its
    // values with different ones.
    injectMView(instance, mViewProvider.get());
    injectGoalInteractor(instance, goalInteractorProvider.get());
    injectMValidation(instance, mValidationProvider.get());
  }

  /**
   * Overwrites any existing value without checks, and a null argument leaves the field null.
   */
  public static void injectMView(GoalPresenter instance, GoalContract.View mView) {
    instance.mView = mView;
  }

  public static void injectGoalInteractor(
      GoalPresenter instance, GoalInteractor goalInteractor) {
    instance.goalInteractor = goalInteractor;
  }

  public static void injectMValidation(
      GoalPresenter instance, MentifiValidation mValidation) {
    instance.mValidation = mValidation;
  }
}
