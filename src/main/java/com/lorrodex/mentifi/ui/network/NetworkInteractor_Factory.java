/*
 * Creates a fresh NetworkInteractor on every get() and sets its service field from the provider
 * through the members injector.
 */
package com.lorrodex.mentifi.ui.network;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkInteractor_Factory implements Factory<NetworkInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public NetworkInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public NetworkInteractor get() {
    NetworkInteractor instance = newNetworkInteractor();
    // Injection happens after construction, so the constructor cannot use mentifiService.
    NetworkInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<NetworkInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new NetworkInteractor_Factory(mentifiServiceProvider);
  }

  /** Creates a new instance of {@link NetworkInteractor}. */
  public static NetworkInteractor newNetworkInteractor() {
    // The returned interactor has a null service until it is injected.
    return new NetworkInteractor();
  }
}
