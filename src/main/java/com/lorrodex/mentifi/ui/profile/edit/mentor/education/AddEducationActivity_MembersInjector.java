/*
 * Sets the presenter field of an AddEducationActivity from a provider. injectMembers reads the
 * provider once per call and passes the result to the static setter, which writes the field
 * directly, so the field must stay non-private in this package.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEducationActivity_MembersInjector implements MembersInjector<AddEducationActivity> {
  private final Provider<EducationContract.Presenter> mPresenterProvider;

  public AddEducationActivity_MembersInjector(
      Provider<EducationContract.Presenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEducationActivity> create(
      Provider<EducationContract.Presenter> mPresenterProvider) {  
    return new AddEducationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEducationActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddEducationActivity instance, EducationContract.Presenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
