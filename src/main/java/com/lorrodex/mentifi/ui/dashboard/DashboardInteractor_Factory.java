/*
 * Produces DashboardInteractor instances for Dagger: get() builds a new one through the
 * no-argument constructor, then sets mentifiService from the provider via
 * DashboardInteractor_MembersInjector, so every call returns a separate, injected object.
 */
package com.lorrodex.mentifi.ui.dashboard;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardInteractor_Factory implements Factory<DashboardInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public DashboardInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public DashboardInteractor get() {
    DashboardInteractor instance = newDashboardInteractor();
    // Injection follows construction, so the constructor cannot use the service.
    DashboardInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<DashboardInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new DashboardInteractor_Factory(mentifiServiceProvider);
  }

  public static DashboardInteractor newDashboardInteractor() {
    return new DashboardInteractor();
  }
}
