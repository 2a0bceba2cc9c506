/*
 * Implements Dagger's MembersInjector for EditInformalExperienceActivity by storing a presenter
 * provider. It sets the activity's mPresenter field from that provider, so the field has to stay
 * reachable from this package.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInformalExperienceActivity_MembersInjector implements MembersInjector<EditInformalExperienceActivity> {
  private final Provider<ExperienceContract.Presenter> mPresenterProvider;

  public EditInformalExperienceActivity_MembersInjector(Provider<ExperienceContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditInformalExperienceActivity> create(Provider<ExperienceContract.Presenter> mPresenterProvider) {
    return new EditInformalExperienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditInformalExperienceActivity instance) {
    // One presenter is taken from the provider per injection. Sharing across calls depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EditInformalExperienceActivity instance,
      ExperienceContract.Presenter mPresenter) {
    // A direct field write, so it overwrites whatever presenter the activity already holds.
    instance.mPresenter = mPresenter;
  }
}
