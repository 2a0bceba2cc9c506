/*
 * Performs field injection on an already constructed EditPersonalGoalPresenter by writing its
 * package-visible mView and mInteractor fields directly, which is why it must sit in the
 * presenter's package. injectMembers pulls one value from each provider, view first, then
 * interactor. The static helpers let a factory do the same with values it already holds.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalGoalPresenter_MembersInjector
    implements MembersInjector<EditPersonalGoalPresenter> {
  private final Provider<EditPersonalGoalContract.View> mViewProvider;

  private final Provider<EditPersonalGoalContract.Interactor> mInteractorProvider;

  public EditPersonalGoalPresenter_MembersInjector(
      Provider<EditPersonalGoalContract.View> mViewProvider,
      Provider<EditPersonalGoalContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<EditPersonalGoalPresenter> create(
      Provider<EditPersonalGoalContract.View> mViewProvider,
      Provider<EditPersonalGoalContract.Interactor> mInteractorProvider) {
    return new EditPersonalGoalPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(EditPersonalGoalPresenter instance) {
    // Each call fetches a value from the provider again and overwrites whatever the fields held
    // before.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(
      EditPersonalGoalPresenter instance, EditPersonalGoalContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMInteractor(
      EditPersonalGoalPresenter instance, EditPersonalGoalContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
