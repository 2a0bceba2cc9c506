/*
 * Builds a new NewGoalPresenter on every get call. It constructs the presenter with the
 * no-argument constructor, then sets the view and interactor fields through
 * NewGoalPresenter_MembersInjector, taking each from its provider. Nothing is cached here, so any
 * sharing comes from scoping applied around this factory.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGoalPresenter_Factory implements Factory<NewGoalPresenter> {
  private final Provider<NewGoalContract.View> mViewProvider;

  private final Provider<NewGoalInteractor> mNewGoalInteractorProvider;

  public NewGoalPresenter_Factory(
      Provider<NewGoalContract.View> mViewProvider,
      Provider<NewGoalInteractor> mNewGoalInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mNewGoalInteractorProvider = mNewGoalInteractorProvider;
  }

  @Override
  public NewGoalPresenter get() {
    // Fields are assigned after construction, so the presenter's constructor cannot rely on them.
    NewGoalPresenter instance = newNewGoalPresenter();
    NewGoalPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    NewGoalPresenter_MembersInjector.injectMNewGoalInteractor(
        instance, mNewGoalInteractorProvider.get());
    return instance;
  }

  public static Factory<NewGoalPresenter> create(
      Provider<NewGoalContract.View> mViewProvider,
      Provider<NewGoalInteractor> mNewGoalInteractorProvider) {
    return new NewGoalPresenter_Factory(mViewProvider, mNewGoalInteractorProvider);
  }

  /** Proxies {@link NewGoalPresenter#NewGoalPresenter()}. */
  public static NewGoalPresenter newNewGoalPresenter() {
    return new NewGoalPresenter();
  }
}
