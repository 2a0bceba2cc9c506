/*
 * Builds CompleteTaskPresenter instances. get() creates one with the no-argument constructor,
 * fills its view, interactor and validation fields from the three providers in that order, and
 * then returns it. Each call asks every provider again and returns a new presenter. create() and
 * newCompleteTaskPresenter offer the same construction as static helpers.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteTaskPresenter_Factory implements Factory<CompleteTaskPresenter> {
  private final Provider<CompleteTaskContract.View> mViewProvider;

  private final Provider<CompleteTaskContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public CompleteTaskPresenter_Factory(
      Provider<CompleteTaskContract.View> mViewProvider,
      Provider<CompleteTaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  @Override
  public CompleteTaskPresenter get() {
    CompleteTaskPresenter instance = newCompleteTaskPresenter();
    // All fields are injected before get() returns, so callers receive a presenter whose view and
    // interactor fields are already set.
    CompleteTaskPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    CompleteTaskPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    CompleteTaskPresenter_MembersInjector.injectMValidation(instance, mValidationProvider.get());
    return instance;
  }

  public static Factory<CompleteTaskPresenter> create(
      Provider<CompleteTaskContract.View> mViewProvider,
      Provider<CompleteTaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new CompleteTaskPresenter_Factory(
        mViewProvider, mInteractorProvider, mValidationProvider);
  }

  public static CompleteTaskPresenter newCompleteTaskPresenter() {
    return new CompleteTaskPresenter();
  }
}
