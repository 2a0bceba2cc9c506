/*
 * Supplies EditProfileActivity's presenter field for Dagger: injectMembers takes a presenter from
 * the provider and writes it straight into the public field.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<EditProfileContract.Presenter> presenterProvider;

  public EditProfileActivity_MembersInjector(
      Provider<EditProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<EditProfileContract.Presenter> presenterProvider) {
    return new EditProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Calls the provider once per injection; whether that returns a shared instance depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditProfileActivity instance, EditProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
