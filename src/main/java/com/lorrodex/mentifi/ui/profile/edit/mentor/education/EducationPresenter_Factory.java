/*
 * Builds a new EducationPresenter on every get() call, with no caching. It runs the no-argument
 * constructor and then sets the view and interactor fields from the two providers through
 * EducationPresenter_MembersInjector.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationPresenter_Factory implements Factory<EducationPresenter> {
  private final Provider<EducationContract.View> mViewProvider;

  private final Provider<EducationContract.Interactor> mInteractorProvider;

  public EducationPresenter_Factory(
      Provider<EducationContract.View> mViewProvider,
      Provider<EducationContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public EducationPresenter get() {
    // Field injection has to follow construction because the constructor takes no arguments. The
    // presenter cannot be used until both fields are set.
    EducationPresenter instance = new EducationPresenter();
    EducationPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    EducationPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<EducationPresenter> create(
      Provider<EducationContract.View> mViewProvider,
      Provider<EducationContract.Interactor> mInteractorProvider) {
    return new EducationPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  /**
   * Returns a bare instance whose view and interactor fields are still null.
   */
  public static EducationPresenter newEducationPresenter() {
    return new EducationPresenter();
  }
}
