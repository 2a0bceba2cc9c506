/*
 * Creates a new EditAddressPresenter on each get, then sets its view and then its interactor from
 * the two providers before returning it. newEditAddressPresenter only calls the constructor, so
 * both fields stay null until they are injected.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressPresenter_Factory implements Factory<EditAddressPresenter> {
  private final Provider<EditAddressContract.View> viewProvider;

  private final Provider<EditAddressContract.Interactor> interactorProvider;

  public EditAddressPresenter_Factory(Provider<EditAddressContract.View> viewProvider,
      Provider<EditAddressContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditAddressPresenter get() {
    // The constructor sets nothing. Without the two injector calls below, saveAddress would fail
    // on the null view.
    EditAddressPresenter instance = new EditAddressPresenter();
    EditAddressPresenter_MembersInjector.injectView(instance, viewProvider.get());
    EditAddressPresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static Factory<EditAddressPresenter> create(Provider<EditAddressContract.View> viewProvider,
      Provider<EditAddressContract.Interactor> interactorProvider) {
    return new EditAddressPresenter_Factory(viewProvider, interactorProvider);
  }

  public static EditAddressPresenter newEditAddressPresenter() {
    return new EditAddressPresenter();
  }
}
