/*
 * Sets the activity's injected presenter field. The value comes either from the stored provider in
 * injectMembers, which fetches a value on every call, or from the argument of the static setter.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExperienceActivity_MembersInjector implements MembersInjector<AddExperienceActivity> {
  private final Provider<ExperienceContract.Presenter> mPresenterProvider;

  public AddExperienceActivity_MembersInjector(Provider<ExperienceContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddExperienceActivity> create(Provider<ExperienceContract.Presenter> mPresenterProvider) {
    return new AddExperienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddExperienceActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddExperienceActivity instance, ExperienceContract.Presenter mPresenter) {
    // Writes the package-visible field directly and replaces any presenter already there.
    instance.mPresenter = mPresenter;
  }
}
