/*
 * Assigns a ForgotPresenter's three injected fields, either from stored providers through
 * injectMembers or one at a time through the static helpers that the presenter factory calls. The
 * helpers write the package-private fields directly, so they only work from within this package.
 */
package com.lorrodex.mentifi.ui.forgot;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPresenter_MembersInjector implements MembersInjector<ForgotPresenter> {
  private final Provider<ForgotContract.View> mViewProvider;

  private final Provider<ForgotContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public ForgotPresenter_MembersInjector(
      Provider<ForgotContract.View> mViewProvider,
      Provider<ForgotContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  public static MembersInjector<ForgotPresenter> create(
      Provider<ForgotContract.View> mViewProvider,
      Provider<ForgotContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new ForgotPresenter_MembersInjector(
        mViewProvider, mInteractorProvider, mValidationProvider);
  }

  @Override
  public void injectMembers(ForgotPresenter instance) {
    // Each call takes a value from its provider; whether that value is a shared instance depends
    // on the provider.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectMValidation(instance, mValidationProvider.get());
  }

  /**
   * Overwrites any value already held in the field.
   */
  public static void injectMView(ForgotPresenter instance, ForgotContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMInteractor(
      ForgotPresenter instance, ForgotContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }

  public static void injectMValidation(
      ForgotPresenter instance, MentifiValidation mValidation) {
    instance.mValidation = mValidation;
  }
}
