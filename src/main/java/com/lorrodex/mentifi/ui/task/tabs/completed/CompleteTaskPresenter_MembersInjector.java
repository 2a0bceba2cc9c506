/*
 * Fills the view, interactor and validation fields of a CompleteTaskPresenter after it has been
 * constructed. injectMembers asks each Provider for one value and passes it to a static inject
 * method, always in the order view, interactor, validation. The static methods do the actual field
 * writes, so they can also be called on their own.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteTaskPresenter_MembersInjector
    implements MembersInjector<CompleteTaskPresenter> {
  private final Provider<CompleteTaskContract.View> mViewProvider;

  private final Provider<CompleteTaskContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public CompleteTaskPresenter_MembersInjector(
      Provider<CompleteTaskContract.View> mViewProvider,
      Provider<CompleteTaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  public static MembersInjector<CompleteTaskPresenter> create(
      Provider<CompleteTaskContract.View> mViewProvider,
      Provider<CompleteTaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new CompleteTaskPresenter_MembersInjector(
        mViewProvider, mInteractorProvider, mValidationProvider);
  }

  @Override
  public void injectMembers(CompleteTaskPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectMValidation(instance, mValidationProvider.get());
  }

  public static void injectMView(CompleteTaskPresenter instance, CompleteTaskContract.View mView) {
    instance.mView = mView;
  }

  /**
   * The parameter is typed Object and then cast, so a value that is not a
   * CompleteTaskContract.Interactor fails with ClassCastException here at run time rather than at
   * compile time.
   */
  public static void injectMInteractor(
      CompleteTaskPresenter instance, Object mInteractor) {
    instance.mInteractor = (CompleteTaskContract.Interactor) mInteractor;
  }

  public static void injectMValidation(
      CompleteTaskPresenter instance, MentifiValidation mValidation) {
    instance.mValidation = mValidation;
  }
}
