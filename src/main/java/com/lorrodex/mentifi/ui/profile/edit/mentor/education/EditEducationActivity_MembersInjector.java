/*
 * Writes a Presenter from its provider straight into the activity's package-private mPresenter
 * field. injectMembers fetches a fresh value from the provider on each call, while
 * injectMPresenter assigns a given instance without any check.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEducationActivity_MembersInjector
    implements MembersInjector<EditEducationActivity> {
  private final Provider<EducationContract.Presenter> mPresenterProvider;

  public EditEducationActivity_MembersInjector(
      Provider<EducationContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditEducationActivity> create(
      Provider<EducationContract.Presenter> mPresenterProvider) {
    return new EditEducationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditEducationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      EditEducationActivity instance, EducationContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
