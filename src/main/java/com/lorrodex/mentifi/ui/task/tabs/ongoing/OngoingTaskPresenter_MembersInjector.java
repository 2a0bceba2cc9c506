/*
 * Sets the three injected fields on an existing OngoingTaskPresenter. injectMembers draws one
 * value from each provider and writes view, interactor and validation in that order. The static
 * setters each do a single write and are shared with the presenter factory, which passes values in
 * directly.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingTaskPresenter_MembersInjector implements MembersInjector<OngoingTaskPresenter> {
  private final Provider<OngoingTaskContract.View> mViewProvider;

  private final Provider<OngoingTaskContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public OngoingTaskPresenter_MembersInjector(Provider<OngoingTaskContract.View> mViewProvider,
      Provider<OngoingTaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  public static MembersInjector<OngoingTaskPresenter> create(
      Provider<OngoingTaskContract.View> mViewProvider,
      Provider<OngoingTaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new OngoingTaskPresenter_MembersInjector(mViewProvider, mInteractorProvider, mValidationProvider);
  }

  @Override
  public void injectMembers(OngoingTaskPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectMValidation(instance, mValidationProvider.get());
  }

  public static void injectMView(OngoingTaskPresenter instance, OngoingTaskContract.View mView) {
    // Writes straight to the package-private field, with no null check.
    instance.mView = mView;
  }

  /**
   * The value is typed Object and cast on assignment, so anything that is not an
   * OngoingTaskContract.Interactor throws ClassCastException here; null passes the cast.
   */
  public static void injectMInteractor(OngoingTaskPresenter instance, Object mInteractor) {
    instance.mInteractor = (OngoingTaskContract.Interactor) mInteractor;
  }

  public static void injectMValidation(OngoingTaskPresenter instance, MentifiValidation mValidation) {
    instance.mValidation = mValidation;
  }
}
