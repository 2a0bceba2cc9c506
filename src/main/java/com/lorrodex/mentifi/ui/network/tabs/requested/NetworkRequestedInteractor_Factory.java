/*
 * Supplies NetworkRequestedInteractor instances, building a new one on every get() and setting its
 * service field from the provider through NetworkRequestedInteractor_MembersInjector.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRequestedInteractor_Factory implements Factory<NetworkRequestedInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NetworkRequestedInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  /**
   * Calls the provider each time, so each interactor gets whatever service instance the provider
   * returns at that moment.
   */
  @Override
  public NetworkRequestedInteractor get() {
    NetworkRequestedInteractor instance = new NetworkRequestedInteractor();
    NetworkRequestedInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static Factory<NetworkRequestedInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NetworkRequestedInteractor_Factory(mentifiServiceProvider);
  }

  /** Proxies {@link NetworkRequestedInteractor#NetworkRequestedInteractor()}. */
  public static NetworkRequestedInteractor newNetworkRequestedInteractor() {
    return new NetworkRequestedInteractor();
  }
}
