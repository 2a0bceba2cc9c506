/*
 * Assigns the view and interactor fields of an existing NewGoalPresenter. injectMembers takes one
 * value from each provider, the view first and then the interactor. The static inject methods let
 * a caller that already holds the values set the fields directly, as NewGoalPresenter_Factory
 * does.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoalPresenter_MembersInjector implements MembersInjector<NewGoalPresenter> {
  private final Provider<NewGoalContract.View> mViewProvider;

  private final Provider<NewGoalInteractor> mNewGoalInteractorProvider;

  public NewGoalPresenter_MembersInjector(
      Provider<NewGoalContract.View> mViewProvider,
      Provider<NewGoalInteractor> mNewGoalInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mNewGoalInteractorProvider = mNewGoalInteractorProvider;
  }

  public static MembersInjector<NewGoalPresenter> create(
      Provider<NewGoalContract.View> mViewProvider,
      Provider<NewGoalInteractor> mNewGoalInteractorProvider) {
    return new NewGoalPresenter_MembersInjector(mViewProvider, mNewGoalInteractorProvider);
  }

  @Override
  public void injectMembers(NewGoalPresenter instance) {
    // Both fields are written on every call, so injecting twice replaces the earlier references
    // with fresh provider values.
    injectMView(instance, mViewProvider.get());
    injectMNewGoalInteractor(instance, mNewGoalInteractorProvider.get());
  }

  public static void injectMView(NewGoalPresenter instance, NewGoalContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMNewGoalInteractor(
      NewGoalPresenter instance, NewGoalInteractor mNewGoalInteractor) {
    instance.mNewGoalInteractor = mNewGoalInteractor;
  }
}
