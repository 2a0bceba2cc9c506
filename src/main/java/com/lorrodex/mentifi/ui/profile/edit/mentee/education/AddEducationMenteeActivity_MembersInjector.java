/*
 * Sets the education activity's presenter field from a Provider: injectMembers asks the provider
 * for one presenter per call and hands it to injectMPresenter, which writes the package-visible
 * field.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEducationMenteeActivity_MembersInjector
    implements MembersInjector<AddEducationMenteeActivity> {
  private final Provider<EducationMenteeContract.Presenter> mPresenterProvider;

  public AddEducationMenteeActivity_MembersInjector(
      Provider<EducationMenteeContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEducationMenteeActivity> create(
      Provider<EducationMenteeContract.Presenter> mPresenterProvider) {
    return new AddEducationMenteeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEducationMenteeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Takes Object and casts it, so a value that is not a Presenter throws ClassCastException, while
   * null is written as is.
   */
  public static void injectMPresenter(
      AddEducationMenteeActivity instance, Object mPresenter) {
    instance.mPresenter = (EducationMenteeContract.Presenter) mPresenter;
  }
}
