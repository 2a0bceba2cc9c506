/*
 * Builds a fully injected ForgotPresenter on each get. The no-argument constructor runs first; the
 * view, interactor and validator are then assigned to its fields through the members injector.
 */
package com.lorrodex.mentifi.ui.forgot;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPresenter_Factory implements Factory<ForgotPresenter> {
  private final Provider<ForgotContract.View> mViewProvider;

  private final Provider<ForgotContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public ForgotPresenter_Factory(
      Provider<ForgotContract.View> mViewProvider,
      Provider<ForgotContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  @Override
  public ForgotPresenter get() {
    // Fields are set only after construction, so the presenter's constructor must not use them.
    ForgotPresenter instance = new ForgotPresenter();
    ForgotPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    ForgotPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    ForgotPresenter_MembersInjector.injectMValidation(instance, mValidationProvider.get());
    return instance;
  }

  public static Factory<ForgotPresenter> create(
      Provider<ForgotContract.View> mViewProvider,
      Provider<ForgotContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new ForgotPresenter_Factory(mViewProvider, mInteractorProvider, mValidationProvider);
  }

  /**
   * Returns a presenter whose fields are all still null, since no injection happens here.
   */
  public static ForgotPresenter newForgotPresenter() {
    return new ForgotPresenter();
  }
}
