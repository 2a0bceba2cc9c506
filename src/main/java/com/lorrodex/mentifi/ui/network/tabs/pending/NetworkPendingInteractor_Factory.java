/*
 * Creates NetworkPendingInteractor for Dagger. get() builds the instance with its no-argument
 * constructor and then sets the service field from the provider. The provider is queried again on
 * every call.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkPendingInteractor_Factory implements Factory<NetworkPendingInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NetworkPendingInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public NetworkPendingInteractor get() {
    NetworkPendingInteractor instance = new NetworkPendingInteractor();
    NetworkPendingInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<NetworkPendingInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NetworkPendingInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * Returns an instance whose service field is still unset; only get() injects it.
   */
  public static NetworkPendingInteractor newNetworkPendingInteractor() {
    return new NetworkPendingInteractor();
  }
}
