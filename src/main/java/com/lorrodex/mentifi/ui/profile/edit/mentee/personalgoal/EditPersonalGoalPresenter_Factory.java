/*
 * Builds fully injected EditPersonalGoalPresenter instances for Dagger. The presenter has no
 * constructor arguments, so get() creates one and then sets its view and interactor fields through
 * the members injector's static helpers. Each get() asks both providers again, so whether the view
 * and interactor are shared depends on how those providers were built.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonalGoalPresenter_Factory implements Factory<EditPersonalGoalPresenter> {
  private final Provider<EditPersonalGoalContract.View> mViewProvider;

  private final Provider<EditPersonalGoalContract.Interactor> mInteractorProvider;

  public EditPersonalGoalPresenter_Factory(
      Provider<EditPersonalGoalContract.View> mViewProvider,
      Provider<EditPersonalGoalContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public EditPersonalGoalPresenter get() {
    EditPersonalGoalPresenter instance = new EditPersonalGoalPresenter();
    EditPersonalGoalPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    EditPersonalGoalPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<EditPersonalGoalPresenter> create(
      Provider<EditPersonalGoalContract.View> mViewProvider,
      Provider<EditPersonalGoalContract.Interactor> mInteractorProvider) {
    return new EditPersonalGoalPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  /** Creates a new instance of {@link EditPersonalGoalPresenter} */
  public static EditPersonalGoalPresenter newEditPersonalGoalPresenter() {
    // Returns a presenter with both fields still unset; callers must inject them before any
    // presenter method runs.
    return new EditPersonalGoalPresenter();
  }
}
