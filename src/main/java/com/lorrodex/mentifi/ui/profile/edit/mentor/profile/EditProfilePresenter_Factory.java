/*
 * Builds a new EditProfilePresenter on every get call: it calls the no-argument constructor, then
 * sets the view and interactor fields through the members injector's static methods, taking one
 * value from each provider.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<EditProfileContract.View> viewProvider;

  private final Provider<EditProfileContract.Interactor> interactorProvider;

  public EditProfilePresenter_Factory(Provider<EditProfileContract.View> viewProvider,
      Provider<EditProfileContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfilePresenter get() {
    EditProfilePresenter instance = newEditProfilePresenter();
    // Fields are set after construction, so the presenter's view and interactor stay null until
    // these two lines run; view is set first.
    EditProfilePresenter_MembersInjector.injectView(instance, viewProvider.get());
    EditProfilePresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static Factory<EditProfilePresenter> create(
      Provider<EditProfileContract.View> viewProvider,
      Provider<EditProfileContract.Interactor> interactorProvider) {
    return new EditProfilePresenter_Factory(viewProvider, interactorProvider);
  }

  public static EditProfilePresenter newEditProfilePresenter() {
    return new EditProfilePresenter();
  }
}
