/*
 * Implements Dagger's MembersInjector for EditExperienceActivity. It holds a presenter provider
 * and writes one provided presenter into the activity's mPresenter field, which must stay
 * non-private and in this package so it can be assigned directly.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditExperienceActivity_MembersInjector implements MembersInjector<EditExperienceActivity> {
  private final Provider<ExperienceContract.Presenter> mPresenterProvider;

  public EditExperienceActivity_MembersInjector(Provider<ExperienceContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditExperienceActivity> create(Provider<ExperienceContract.Presenter> mPresenterProvider) {
    return new EditExperienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditExperienceActivity instance) {
    // The provider is asked again on every call, so whether instances are shared depends on the
    // provider's scope, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EditExperienceActivity instance,
      ExperienceContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
