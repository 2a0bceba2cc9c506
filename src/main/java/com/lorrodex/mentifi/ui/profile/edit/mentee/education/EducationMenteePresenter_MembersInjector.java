/*
 * Sets the view and interactor fields of an existing EducationMenteePresenter. injectMembers pulls
 * one value from each stored provider, while the static inject methods let the presenter factory
 * perform the same writes with values it already holds.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationMenteePresenter_MembersInjector
    implements MembersInjector<EducationMenteePresenter> {
  private final Provider<EducationMenteeContract.View> mViewProvider;
  private final Provider<EducationMenteeInteractor> mInteractorProvider;

  public EducationMenteePresenter_MembersInjector(
      Provider<EducationMenteeContract.View> mViewProvider,
      Provider<EducationMenteeInteractor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<EducationMenteePresenter> create(
      Provider<EducationMenteeContract.View> mViewProvider,
      Provider<EducationMenteeInteractor> mInteractorProvider) {
    return new EducationMenteePresenter_MembersInjector(
        mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(EducationMenteePresenter instance) {
    // Each call asks both providers again, view first and then interactor.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(
      EducationMenteePresenter instance, Object mView) {
    // The view arrives typed as Object and is cast here, so anything that is not an
    // EducationMenteeContract.View throws ClassCastException; null passes the cast and leaves the
    // field null.
    instance.mView = (EducationMenteeContract.View) mView;
  }

  public static void injectMInteractor(
      EducationMenteePresenter instance, EducationMenteeInteractor mInteractor) {
    // Direct field write, possible because this class shares the presenter's package.
    instance.mInteractor = mInteractor;
  }
}
