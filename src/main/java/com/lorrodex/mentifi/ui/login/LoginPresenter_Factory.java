/*
 * Builds a LoginPresenter for Dagger: get creates it with the no-argument constructor, then fills
 * mView, mInteractor and mValidation from three providers using the static inject methods of
 * LoginPresenter_MembersInjector. Each get returns a new presenter, with each dependency requested
 * from its provider at that moment.
 */
package com.lorrodex.mentifi.ui.login;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> mViewProvider;
  private final Provider<LoginContract.Interactor> mInteractorProvider;
  private final Provider<MentifiValidation> mValidationProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.View> mViewProvider,
      Provider<LoginContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  @Override
  public LoginPresenter get() {
    // The fields are set after construction, so they are still null inside the constructor and
    // ready only once get returns.
    LoginPresenter instance = newLoginPresenter();
    LoginPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    LoginPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    LoginPresenter_MembersInjector.injectMValidation(instance, mValidationProvider.get());
    return instance;
  }

  public static Factory<LoginPresenter> create(
      Provider<LoginContract.View> mViewProvider,
      Provider<LoginContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new LoginPresenter_Factory(mViewProvider, mInteractorProvider, mValidationProvider);
  }

  /**
   * Returns a bare presenter whose injected fields are all still null.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
