/*
 * Supplies the DashboardContract.Interactor binding by passing a DashboardInteractor from its
 * provider to DashboardModule.interactor and returning that method's result. get() turns a null
 * result into a NullPointerException with the message shown; proxyInteractor calls the same module
 * method without that check.
 */
package com.lorrodex.mentifi.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_InteractorFactory implements Factory<DashboardContract.Interactor> {
  private final DashboardModule module;
  private final Provider<DashboardInteractor> interactorProvider;

  public DashboardModule_InteractorFactory(DashboardModule module,
      Provider<DashboardInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DashboardContract.Interactor get() {
    // The provider is asked first, so a DashboardInteractor exists before the module method runs.
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardContract.Interactor> create(DashboardModule module,
      Provider<DashboardInteractor> interactorProvider) {
    return new DashboardModule_InteractorFactory(module, interactorProvider);
  }

  public static DashboardContract.Interactor proxyInteractor(
      DashboardModule instance, DashboardInteractor interactor) {
    return instance.interactor(interactor);
  }
}
