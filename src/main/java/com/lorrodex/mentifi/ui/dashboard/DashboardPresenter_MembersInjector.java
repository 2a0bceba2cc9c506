/*
 * Assigns DashboardPresenter's view and interactor fields, which are package-visible so this
 * same-package class can set them directly. injectMembers fetches both from the stored providers,
 * view first. The static injectView and injectInteractor are shared with
 * DashboardPresenter_Factory.
 */
package com.lorrodex.mentifi.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenter> {
  private final Provider<DashboardContract.View> viewProvider;
  private final Provider<DashboardContract.Interactor> interactorProvider;

  public DashboardPresenter_MembersInjector(Provider<DashboardContract.View> viewProvider,
      Provider<DashboardContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DashboardPresenter> create(
      Provider<DashboardContract.View> viewProvider,
      Provider<DashboardContract.Interactor> interactorProvider) {
    return new DashboardPresenter_MembersInjector(viewProvider, interactorProvider);
  }

  @Override
  public void injectMembers(DashboardPresenter instance) {
    // Each call takes new values from the providers and overwrites whatever the fields held.
    injectView(instance, viewProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectView(DashboardPresenter instance, DashboardContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(DashboardPresenter instance,
      DashboardContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
