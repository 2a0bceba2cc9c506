/*
 * Builds SwitchAccountPresenter instances for Dagger: get creates a presenter with the no-argument
 * constructor and then sets its view and interactor fields from the two providers, view first.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountPresenter_Factory implements Factory<SwitchAccountPresenter> {
  private final Provider<SwitchAccountContract.View> mViewProvider;

  private final Provider<SwitchAccountContract.Interactor> mInteractorProvider;

  public SwitchAccountPresenter_Factory(
      Provider<SwitchAccountContract.View> mViewProvider,
      Provider<SwitchAccountContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public SwitchAccountPresenter get() {
    // Each get call gives a new presenter; keeping one per screen relies on the scoped binding in
    // SwitchAccountModule.
    SwitchAccountPresenter instance = new SwitchAccountPresenter();
    SwitchAccountPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    SwitchAccountPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<SwitchAccountPresenter> create(
      Provider<SwitchAccountContract.View> mViewProvider,
      Provider<SwitchAccountContract.Interactor> mInteractorProvider) {
    return new SwitchAccountPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  /**
   * Returns a presenter with mView and mInteractor still null, to be injected by the caller.
   */
  public static SwitchAccountPresenter newSwitchAccountPresenter() {
    return new SwitchAccountPresenter();
  }
}
