/*
 * Fills the view and interactor fields of an existing NetworkPresenter. injectMembers takes the
 * values from the stored providers, and the static setters take values passed in directly; the
 * presenter factory uses the static setters. Writing the package-visible fields only works because
 * this class sits in the presenter's package.
 */
package com.lorrodex.mentifi.ui.network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkPresenter_MembersInjector implements MembersInjector<NetworkPresenter> {
  private final Provider<NetworkContract.View> viewProvider;

  private final Provider<NetworkContract.Interactor> interactorProvider;

  public NetworkPresenter_MembersInjector(
      Provider<NetworkContract.View> viewProvider,
      Provider<NetworkContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NetworkPresenter> create(
      Provider<NetworkContract.View> viewProvider,
      Provider<NetworkContract.Interactor> interactorProvider) {
    return new NetworkPresenter_MembersInjector(viewProvider, interactorProvider);
  }

  @Override
  public void injectMembers(NetworkPresenter instance) {
    // The view is set before the interactor, and each injectMembers call asks each provider once.
    injectView(instance, viewProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever value is passed becomes the presenter's
   * view.
   */
  public static void injectView(NetworkPresenter instance, NetworkContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(
      NetworkPresenter instance, NetworkContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
