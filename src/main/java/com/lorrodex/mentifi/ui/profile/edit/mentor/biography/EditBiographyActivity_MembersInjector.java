/*
 * Sets the presenter field of EditBiographyActivity: injectMembers takes a value from the
 * provider, while the static injectMPresenter writes a value the caller already holds.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBiographyActivity_MembersInjector
    implements MembersInjector<EditBiographyActivity> {
  private final Provider<EditBiographyContract.Presenter> mPresenterProvider;

  public EditBiographyActivity_MembersInjector(
      Provider<EditBiographyContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditBiographyActivity> create(
      Provider<EditBiographyContract.Presenter> mPresenterProvider) {
    return new EditBiographyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditBiographyActivity instance) {
    // Calls the provider on every injection, so a provider that does not cache would give a new
    // presenter each time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      EditBiographyActivity instance,
      EditBiographyContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
