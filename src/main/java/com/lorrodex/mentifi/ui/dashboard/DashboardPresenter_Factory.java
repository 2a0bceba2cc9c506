/*
 * Builds DashboardPresenter for Dagger: get() creates a new presenter on each call, then injects
 * view and then interactor from the stored providers. It uses the static methods of
 * DashboardPresenter_MembersInjector, keeping one assignment path for both fields.
 */
package com.lorrodex.mentifi.ui.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<DashboardContract.View> viewProvider;
  private final Provider<DashboardContract.Interactor> interactorProvider;

  public DashboardPresenter_Factory(Provider<DashboardContract.View> viewProvider, 
      Provider<DashboardContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DashboardPresenter get() {
    DashboardPresenter instance = newDashboardPresenter();
    // The view is fetched and set before the interactor, the same order injectMembers uses.
    DashboardPresenter_MembersInjector.injectView(instance, viewProvider.get());
    DashboardPresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static Factory<DashboardPresenter> create(
      Provider<DashboardContract.View> viewProvider,
      Provider<DashboardContract.Interactor> interactorProvider) {
    return new DashboardPresenter_Factory(viewProvider, interactorProvider);
  }

  public static DashboardPresenter newDashboardPresenter() {
    return new DashboardPresenter();
  }
}
