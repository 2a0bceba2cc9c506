/*
 * Fills the mView and mInteractor fields of an existing SwitchAccountPresenter, either both from
 * the stored providers via injectMembers or one at a time through the static inject methods that
 * SwitchAccountPresenter_Factory also calls.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAccountPresenter_MembersInjector
    implements MembersInjector<SwitchAccountPresenter> {
  private final Provider<SwitchAccountContract.View> mViewProvider;

  private final Provider<SwitchAccountContract.Interactor> mInteractorProvider;

  public SwitchAccountPresenter_MembersInjector(
      Provider<SwitchAccountContract.View> mViewProvider,
      Provider<SwitchAccountContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<SwitchAccountPresenter> create(
      Provider<SwitchAccountContract.View> mViewProvider,
      Provider<SwitchAccountContract.Interactor> mInteractorProvider) {
    return new SwitchAccountPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(SwitchAccountPresenter instance) {
    // The view is set before the interactor; each provider's get is called once per injection.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(
      SwitchAccountPresenter instance, SwitchAccountContract.View mView) {
    // Writes the package-private field directly, which is possible because this class sits in the
    // presenter's package.
    instance.mView = mView;
  }

  public static void injectMInteractor(
      SwitchAccountPresenter instance, SwitchAccountContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
