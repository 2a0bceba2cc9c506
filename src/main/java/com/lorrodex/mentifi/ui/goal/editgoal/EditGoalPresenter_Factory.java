/*
 * Builds EditGoalPresenter instances: get creates a presenter with its no-argument constructor,
 * then fills its view and interactor fields through EditGoalPresenter_MembersInjector, taking a
 * fresh value from each provider on every call.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGoalPresenter_Factory implements Factory<EditGoalPresenter> {
  private final Provider<EditGoalContract.View> mViewProvider;

  private final Provider<EditGoalContract.Interactor> mInteractorProvider;

  public EditGoalPresenter_Factory(
      Provider<EditGoalContract.View> mViewProvider,
      Provider<EditGoalContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public EditGoalPresenter get() {
    // Injection happens after construction, so the presenter's constructor cannot use mView or
    // mInteractor; both are set before the instance is returned.
    EditGoalPresenter instance = new EditGoalPresenter();
    EditGoalPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    EditGoalPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<EditGoalPresenter> create(
      Provider<EditGoalContract.View> mViewProvider,
      Provider<EditGoalContract.Interactor> mInteractorProvider) {
    return new EditGoalPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  /**
   * Proxies {@link EditGoalPresenter#EditGoalPresenter()}.
   */
  public static EditGoalPresenter newEditGoalPresenter() {
    // Performs no injection, unlike get; the caller gets a bare presenter.
    return new EditGoalPresenter();
  }
}
