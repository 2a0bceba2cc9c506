/*
 * Sets the mentifiService field of an existing ConnectNetworkInteractor. injectMembers() fetches a
 * service from the stored provider on each call and passes it to the static
 * injectMentifiService(). The factory also calls injectMentifiService() directly, with a service
 * it has already obtained.
 */
package com.lorrodex.mentifi.ui.network.connect;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectNetworkInteractor_MembersInjector implements MembersInjector<ConnectNetworkInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public ConnectNetworkInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<ConnectNetworkInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new ConnectNetworkInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(ConnectNetworkInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(ConnectNetworkInteractor instance, MentifiService mentifiService) {
    // Writes the field directly, so the field must stay visible within this package.
    instance.mentifiService = mentifiService;
  }
}
