/*
 * Fills the injected view and interactor fields of an existing EducationPresenter. The values come
 * either from the stored providers through injectMembers or from the arguments of the static
 * setters. The static setters write the fields directly, which works because the fields are
 * package-visible and this class is in the same package.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationPresenter_MembersInjector implements MembersInjector<EducationPresenter> {
  private final Provider<EducationContract.View> mViewProvider;

  private final Provider<EducationContract.Interactor> mInteractorProvider;

  public EducationPresenter_MembersInjector(
      Provider<EducationContract.View> mViewProvider,
      Provider<EducationContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<EducationPresenter> create(
      Provider<EducationContract.View> mViewProvider,
      Provider<EducationContract.Interactor> mInteractorProvider) {
    return new EducationPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(EducationPresenter instance) {
    // The view is set before the interactor, and neither setter checks for null.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(EducationPresenter instance, EducationContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMInteractor(EducationPresenter instance, EducationContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
