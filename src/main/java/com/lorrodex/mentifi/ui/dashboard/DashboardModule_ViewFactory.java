/*
 * Supplies the DashboardContract.View binding straight from DashboardModule.view, which takes no
 * dependencies. get() throws a NullPointerException if it returns null, and proxyView skips that
 * check.
 */
package com.lorrodex.mentifi.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ViewFactory implements Factory<DashboardContract.View> {
  private final DashboardModule module;

  public DashboardModule_ViewFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public DashboardContract.View get() {
    // There is no caching here: each get() calls module.view() again.
    return Preconditions.checkNotNull(
        module.view(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardContract.View> create(DashboardModule module) {
    return new DashboardModule_ViewFactory(module);
  }

  public static DashboardContract.View proxyView(DashboardModule instance) {
    return instance.view();
  }
}
