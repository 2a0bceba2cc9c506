/*
 * Supplies the DashboardContract.Presenter binding by passing a DashboardPresenter from its
 * provider to DashboardModule.presenter. get() throws a NullPointerException if the module method
 * returns null, while proxyPresenter returns its result unchecked.
 */
package com.lorrodex.mentifi.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_PresenterFactory implements Factory<DashboardContract.Presenter> {
  private final DashboardModule module;
  private final Provider<DashboardPresenter> presenterProvider;

  public DashboardModule_PresenterFactory(DashboardModule module,
      Provider<DashboardPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DashboardContract.Presenter get() {
    // presenterProvider.get() runs on every call, so any caching depends on that provider, not on
    // this factory.
    return Preconditions.checkNotNull(
        module.presenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardContract.Presenter> create(DashboardModule module,
      Provider<DashboardPresenter> presenterProvider) {
    return new DashboardModule_PresenterFactory(module, presenterProvider);
  }

  public static DashboardContract.Presenter proxyPresenter(
      DashboardModule instance, DashboardPresenter presenter) {
    return instance.presenter(presenter);
  }
}
