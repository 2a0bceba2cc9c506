/*
 * Fills NetworkInteractor's service field, either from the stored provider or directly through the
 * static helper the factory uses.
 */
package com.lorrodex.mentifi.ui.network;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkInteractor_MembersInjector implements MembersInjector<NetworkInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NetworkInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<NetworkInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NetworkInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(NetworkInteractor instance) {
    // The provider is asked again on each call.
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(NetworkInteractor instance,
      MentifiService mentifiService) {
    // Overwrites any service already set on the instance.
    instance.mentifiService = mentifiService;
  }
}
