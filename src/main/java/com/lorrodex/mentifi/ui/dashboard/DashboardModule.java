package com.lorrodex.mentifi.ui.dashboard;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies this screen's view, and binds the contract interfaces to their concrete classes inside
 * DashboardScope.
 */
@Module
public class DashboardModule {
  private final DashboardContract.View mView;

  public DashboardModule(DashboardContract.View view) {
    mView = view;
  }

  @Provides
  @DashboardScope
  DashboardContract.View view() {
    return mView;
  }

  @Provides
  @DashboardScope
  DashboardContract.Interactor interactor(DashboardInteractor interactor) {
    return interactor;
  }

  @Provides
  @DashboardScope
  DashboardContract.Presenter presenter(DashboardPresenter presenter) {
    return presenter;
  }
}
