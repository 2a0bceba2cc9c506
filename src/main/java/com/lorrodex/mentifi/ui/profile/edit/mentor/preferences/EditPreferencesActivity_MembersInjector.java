/*
 * Sets the activity's presenter field from a provider. injectMembers fetches one presenter per
 * call and passes it to the static injectMPresenter. injectMPresenter only assigns the field, and
 * it can also be called directly with an existing presenter.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPreferencesActivity_MembersInjector
    implements MembersInjector<EditPreferencesActivity> {
  private final Provider<PreferencesContract.Presenter> mPresenterProvider;

  public EditPreferencesActivity_MembersInjector(
      Provider<PreferencesContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPreferencesActivity> create(
      Provider<PreferencesContract.Presenter> mPresenterProvider) {
    return new EditPreferencesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPreferencesActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      EditPreferencesActivity instance, PreferencesContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
