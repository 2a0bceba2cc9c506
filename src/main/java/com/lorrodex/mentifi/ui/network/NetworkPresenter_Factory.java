/*
 * Creates NetworkPresenter instances. get() builds a bare presenter and then sets its view and
 * interactor from the two providers through the members injector. Each get() call returns a new
 * presenter and asks each provider once.
 */
package com.lorrodex.mentifi.ui.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkPresenter_Factory implements Factory<NetworkPresenter> {
  private final Provider<NetworkContract.View> viewProvider;

  private final Provider<NetworkContract.Interactor> interactorProvider;

  public NetworkPresenter_Factory(
      Provider<NetworkContract.View> viewProvider,
      Provider<NetworkContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NetworkPresenter get() {
    NetworkPresenter instance = newNetworkPresenter();
    // Injection has to follow construction because the no-argument constructor leaves both fields
    // unset.
    NetworkPresenter_MembersInjector.injectView(instance, viewProvider.get());
    NetworkPresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static Factory<NetworkPresenter> create(
      Provider<NetworkContract.View> viewProvider,
      Provider<NetworkContract.Interactor> interactorProvider) {
    return new NetworkPresenter_Factory(viewProvider, interactorProvider);
  }

  public static NetworkPresenter newNetworkPresenter() {
    return new NetworkPresenter();
  }
}
