/*
 * Sets the view and interactor fields of an EditProfilePresenter that already exists.
 * injectMembers takes one value from each provider per call, view first, and the static injectView
 * and injectInteractor do the plain field writes, which EditProfilePresenter_Factory also calls
 * directly.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<EditProfileContract.View> viewProvider;

  private final Provider<EditProfileContract.Interactor> interactorProvider;

  public EditProfilePresenter_MembersInjector(Provider<EditProfileContract.View> viewProvider,
      Provider<EditProfileContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<EditProfileContract.View> viewProvider,
      Provider<EditProfileContract.Interactor> interactorProvider) {
    return new EditProfilePresenter_MembersInjector(viewProvider, interactorProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // Each call replaces whatever the fields held with fresh values from the providers.
    injectView(instance, viewProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectView(EditProfilePresenter instance, EditProfileContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(EditProfilePresenter instance,
      EditProfileContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
