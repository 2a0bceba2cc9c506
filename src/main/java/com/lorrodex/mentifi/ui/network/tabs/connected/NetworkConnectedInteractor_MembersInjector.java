/*
 * Fills NetworkConnectedInteractor's injected field from a MentifiService provider, either for a
 * whole instance through injectMembers or directly through the static injectMentifiService that
 * the factory calls.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkConnectedInteractor_MembersInjector
    implements MembersInjector<NetworkConnectedInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NetworkConnectedInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<NetworkConnectedInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NetworkConnectedInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(NetworkConnectedInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      NetworkConnectedInteractor instance, MentifiService mentifiService) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.mentifiService = mentifiService;
  }
}
