/*
 * Sets the package-private mentifiService field of an existing NetworkRequestedInteractor, either
 * from a stored provider or from a directly given service.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkRequestedInteractor_MembersInjector
    implements MembersInjector<NetworkRequestedInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NetworkRequestedInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<NetworkRequestedInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new NetworkRequestedInteractor_MembersInjector(mentifiServiceProvider);
  }

  /**
   * Asks the provider for a service on every call and assigns it to the instance.
   */
  @Override
  public void injectMembers(NetworkRequestedInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  /**
   * Direct assignment works because the field is package-private and this class shares its
   * package; the factory's get() also uses it.
   */
  public static void injectMentifiService(
      NetworkRequestedInteractor instance, MentifiService mentifiService) {
    instance.mentifiService = mentifiService;
  }
}
