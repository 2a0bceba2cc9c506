/*
 * Builds ConnectNetworkInteractor instances for the Dagger graph. get() calls the no-argument
 * constructor and then sets the MentifiService field with a service taken from the provider, using
 * the members injector. Each get() returns a new interactor and asks the provider again. create()
 * wraps a provider, and newConnectNetworkInteractor() skips injection.
 */
package com.lorrodex.mentifi.ui.network.connect;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectNetworkInteractor_Factory implements Factory<ConnectNetworkInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public ConnectNetworkInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public ConnectNetworkInteractor get() {
    ConnectNetworkInteractor instance = new ConnectNetworkInteractor();
    // The service is set only after construction, so the interactor's constructor must not rely on
    // mentifiService.
    ConnectNetworkInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<ConnectNetworkInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new ConnectNetworkInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * The returned interactor's mentifiService stays at its default until the caller injects it.
   */
  public static ConnectNetworkInteractor newConnectNetworkInteractor() {
    return new ConnectNetworkInteractor();
  }
}
