/*
 * Fills the view and interactor fields of an existing EditAddressPresenter. injectMembers takes
 * one object from each provider per call, the view first. The static injectView and
 * injectInteractor each write a single field, and EditAddressPresenter_Factory calls them right
 * after construction.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressPresenter_MembersInjector implements MembersInjector<EditAddressPresenter> {
  private final Provider<EditAddressContract.View> viewProvider;

  private final Provider<EditAddressContract.Interactor> interactorProvider;

  public EditAddressPresenter_MembersInjector(Provider<EditAddressContract.View> viewProvider,
      Provider<EditAddressContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditAddressPresenter> create(
      Provider<EditAddressContract.View> viewProvider,
      Provider<EditAddressContract.Interactor> interactorProvider) {
    return new EditAddressPresenter_MembersInjector(viewProvider, interactorProvider);
  }

  @Override
  public void injectMembers(EditAddressPresenter instance) {
    injectView(instance, viewProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * A plain field assignment: calling it again replaces the view the presenter reports to.
   */
  public static void injectView(EditAddressPresenter instance, EditAddressContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(EditAddressPresenter instance,
      EditAddressContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
