/*
 * Sets the view and interactor fields of an existing ConnectNetworkPresenter. injectMembers()
 * draws one value from each provider per call and hands them to the static injectView() and
 * injectInteractor(). The factory also calls these two methods with values it has already fetched.
 */
package com.lorrodex.mentifi.ui.network.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectNetworkPresenter_MembersInjector implements MembersInjector<ConnectNetworkPresenter> {
  private final Provider<ConnectNetworkContract.View> viewProvider;

  private final Provider<ConnectNetworkContract.Interactor> interactorProvider;

  public ConnectNetworkPresenter_MembersInjector(Provider<ConnectNetworkContract.View> viewProvider, Provider<ConnectNetworkContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ConnectNetworkPresenter> create(Provider<ConnectNetworkContract.View> viewProvider, Provider<ConnectNetworkContract.Interactor> interactorProvider) {
    return new ConnectNetworkPresenter_MembersInjector(viewProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ConnectNetworkPresenter instance) {
    // The view is set before the interactor provider is asked. If that provider throws, the
    // presenter is left with a view but no interactor.
    injectView(instance, viewProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectView(ConnectNetworkPresenter instance, ConnectNetworkContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(ConnectNetworkPresenter instance, ConnectNetworkContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
