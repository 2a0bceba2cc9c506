/*
 * Fills DashboardInteractor's mentifiService field. injectMembers takes a value from the stored
 * provider on each call. The static injectMentifiService is also used by
 * DashboardInteractor_Factory, so both paths assign the field the same way.
 */
package com.lorrodex.mentifi.ui.dashboard;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardInteractor_MembersInjector implements MembersInjector<DashboardInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public DashboardInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<DashboardInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new DashboardInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(DashboardInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(DashboardInteractor instance,
      MentifiService mentifiService) {
    // Direct assignment works only because the field is package-visible and this class shares its
    // package.
    instance.mentifiService = mentifiService;
  }
}
