/*
 * Creates NetworkConnectedInteractor objects for the component: each get() constructs a new one
 * and then sets its mentifiService from the provider, so callers receive an injected instance.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectedInteractor_Factory
    implements Factory<NetworkConnectedInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NetworkConnectedInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public NetworkConnectedInteractor get() {
    NetworkConnectedInteractor instance = new NetworkConnectedInteractor();
    NetworkConnectedInteractor_MembersInjector.injectMentifiService(
        instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<NetworkConnectedInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NetworkConnectedInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * Proxies {@link NetworkConnectedInteractor#NetworkConnectedInteractor()}.
   */
  public static NetworkConnectedInteractor newNetworkConnectedInteractor() {
    // Unlike get(), this leaves mentifiService unset.
    return new NetworkConnectedInteractor();
  }
}
