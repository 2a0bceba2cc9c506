/*
 * Writes a view and an interactor into an existing EditGoalPresenter by assigning its fields
 * directly, so those fields must be visible from this package. injectMembers takes one value from
 * each provider and passes it to the static injectMView and injectMInteractor, which
 * EditGoalPresenter_Factory also calls directly after constructing a presenter.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGoalPresenter_MembersInjector implements MembersInjector<EditGoalPresenter> {
  private final Provider<EditGoalContract.View> mViewProvider;
  private final Provider<EditGoalContract.Interactor> mInteractorProvider;

  public EditGoalPresenter_MembersInjector(
      Provider<EditGoalContract.View> mViewProvider,
      Provider<EditGoalContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<EditGoalPresenter> create(
      Provider<EditGoalContract.View> mViewProvider,
      Provider<EditGoalContract.Interactor> mInteractorProvider) {
    return new EditGoalPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(EditGoalPresenter instance) {
    // View is set before interactor; each call takes new values from the providers and overwrites
    // whatever the fields held.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(EditGoalPresenter instance,
      EditGoalContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMInteractor(EditGoalPresenter instance,
      EditGoalContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
