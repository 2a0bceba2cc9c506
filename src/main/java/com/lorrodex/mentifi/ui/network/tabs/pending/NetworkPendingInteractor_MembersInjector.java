/*
 * Sets the injected service field of an existing NetworkPendingInteractor. injectMembers asks its
 * provider for the service on each call. The static injectMentifiService writes a given service
 * directly and is the route the factory uses.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkPendingInteractor_MembersInjector implements MembersInjector<NetworkPendingInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NetworkPendingInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<NetworkPendingInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NetworkPendingInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(NetworkPendingInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(NetworkPendingInteractor instance,
      MentifiService mentifiService) {
    // A direct field write, possible because the field is package-private and this class shares
    // its package.
    instance.mentifiService = mentifiService;
  }
}
