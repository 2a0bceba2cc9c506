/*
 * Builds a ConnectNetworkPresenter with its no-argument constructor, then sets its view and
 * interactor fields from the two providers through the members injector. Every get() returns a new
 * presenter. newConnectNetworkPresenter() returns one with both fields unset.
 */
package com.lorrodex.mentifi.ui.network.connect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectNetworkPresenter_Factory implements Factory<ConnectNetworkPresenter> {
  private final Provider<ConnectNetworkContract.View> viewProvider;

  private final Provider<ConnectNetworkContract.Interactor> interactorProvider;

  public ConnectNetworkPresenter_Factory(Provider<ConnectNetworkContract.View> viewProvider, Provider<ConnectNetworkContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConnectNetworkPresenter get() {
    // The constructor is empty, so neither injected field is read before one of the presenter's
    // methods is called.
    ConnectNetworkPresenter instance = new ConnectNetworkPresenter();
    ConnectNetworkPresenter_MembersInjector.injectView(instance, viewProvider.get());
    ConnectNetworkPresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static Factory<ConnectNetworkPresenter> create(Provider<ConnectNetworkContract.View> viewProvider, Provider<ConnectNetworkContract.Interactor> interactorProvider) {
    return new ConnectNetworkPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ConnectNetworkPresenter newConnectNetworkPresenter() {
    return new ConnectNetworkPresenter();
  }
}
