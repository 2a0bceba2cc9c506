/*
 * Sets the presenter field of EditEducationMenteeActivity from a Dagger Provider. injectMembers
 * takes one presenter from the provider per call and hands it to injectMPresenter, which casts it
 * and writes the field directly.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEducationMenteeActivity_MembersInjector implements MembersInjector<EditEducationMenteeActivity> {
  private final Provider<EducationMenteeContract.Presenter> mPresenterProvider;

  public EditEducationMenteeActivity_MembersInjector(Provider<EducationMenteeContract.Presenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditEducationMenteeActivity> create(Provider<EducationMenteeContract.Presenter> mPresenterProvider) {  
      return new EditEducationMenteeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditEducationMenteeActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The parameter is typed Object, so a value of another type fails at the cast with a
   * ClassCastException.
   */
  public static void injectMPresenter(EditEducationMenteeActivity instance, Object mPresenterProvider) {  
    instance.mPresenter = (EducationMenteeContract.Presenter)mPresenterProvider;
  }
}
