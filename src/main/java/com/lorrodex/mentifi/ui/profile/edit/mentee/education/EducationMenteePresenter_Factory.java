/*
 * Builds a fresh EducationMenteePresenter on each get(), then injects its view and interactor from
 * two providers. It keeps no instance itself, so any reuse of the presenter comes from the
 * component that calls it.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationMenteePresenter_Factory
    implements Factory<EducationMenteePresenter> {
  private final Provider<EducationMenteeContract.View> mViewProvider;
  private final Provider<EducationMenteeInteractor> mInteractorProvider;

  public EducationMenteePresenter_Factory(
      Provider<EducationMenteeContract.View> mViewProvider,
      Provider<EducationMenteeInteractor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public EducationMenteePresenter get() {
    EducationMenteePresenter instance = new EducationMenteePresenter();
    // The view is set before the interactor; both must be set before any presenter method runs,
    // since the presenter uses them without null checks.
    EducationMenteePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    EducationMenteePresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<EducationMenteePresenter> create(
      Provider<EducationMenteeContract.View> mViewProvider,
      Provider<EducationMenteeInteractor> mInteractorProvider) {
    return new EducationMenteePresenter_Factory(mViewProvider, mInteractorProvider);
  }

  /** Proxies {@link EducationMenteePresenter#EducationMenteePresenter()}. */
  public static EducationMenteePresenter newEducationMenteePresenter() {
    // The returned presenter has neither field set, so any of its methods throws
    // NullPointerException until both are injected.
    return new EducationMenteePresenter();
  }
}
