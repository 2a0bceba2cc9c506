/*
 * Injects the view, interactor and validation into an existing LoginPresenter's package-visible
 * fields. injectMembers takes one value from each of the three providers, in view, interactor,
 * validation order, and writes them through the static inject methods. LoginPresenter_Factory also
 * calls those static methods directly when it builds a new presenter, so both paths set the fields
 * the same way.
 */
package com.lorrodex.mentifi.ui.login;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginContract.View> mViewProvider;

  private final Provider<LoginContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public LoginPresenter_MembersInjector(
      Provider<LoginContract.View> mViewProvider,
      Provider<LoginContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {

    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginContract.View> mViewProvider,
      Provider<LoginContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new LoginPresenter_MembersInjector(
        mViewProvider, mInteractorProvider, mValidationProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Values already in these fields are overwritten on every call.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectMValidation(instance, mValidationProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the presenter's field null.
   */
  public static void injectMView(LoginPresenter instance, LoginContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMInteractor(LoginPresenter instance, LoginContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }

  public static void injectMValidation(LoginPresenter instance, MentifiValidation mValidation) {
    instance.mValidation = mValidation;
  }
}
