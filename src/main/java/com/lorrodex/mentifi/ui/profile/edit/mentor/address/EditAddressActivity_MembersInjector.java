/*
 * Fills the presenter field of an EditAddressActivity with an object from a Dagger Provider:
 * injectMembers asks the provider once per call and passes the result to the static
 * injectPresenter.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<EditAddressContract.Presenter> presenterProvider;

  public EditAddressActivity_MembersInjector(
      Provider<EditAddressContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<EditAddressContract.Presenter> presenterProvider) {
    return new EditAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditAddressActivity instance,
      EditAddressContract.Presenter presenter) {
    // This is a direct field write, so the activity's presenter field must not be private for this
    // class in the same package to set it.
    instance.presenter = presenter;
  }
}
