/*
 * Builds the dashboard's object graph from a DashboardModule and the application component. The
 * builder checks that both are set, and initialize wires providers so the presenter gets the
 * module's view and interactor, while the interactor gets the service from the application
 * component. Providers wrapped in DoubleCheck create their object once and return it on every
 * later get, so one component hands out one view, one interactor and one presenter.
 * SharedPreferences and the service are read from the application component on each request and
 * must not be null.
 */
package com.lorrodex.mentifi.ui.dashboard;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDashboardComponent implements DashboardComponent {
  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<DashboardInteractor> dashboardInteractorProvider;

  private Provider<DashboardContract.Interactor> interactorProvider;

  private Provider<DashboardContract.View> viewProvider;

  private Provider<DashboardPresenter> dashboardPresenterProvider;

  private Provider<DashboardContract.Presenter> presenterProvider;

  private MentifiApplicationComponent mentifiApplicationComponent;

  private DaggerDashboardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Cached, so every get returns the view the module produced first.
    this.viewProvider = DoubleCheck.provider(DashboardModule_ViewFactory.create(builder.dashboardModule));

    this.getMentifiServiceProvider =
        new MentifiServiceProvider(builder.mentifiApplicationComponent);

    // Not cached here; caching happens in interactorProvider, which wraps the module's use of this
    // provider.
    this.dashboardInteractorProvider =
        DashboardInteractor_Factory.create(getMentifiServiceProvider);

    this.interactorProvider =
        DoubleCheck.provider(
            DashboardModule_InteractorFactory.create(
                builder.dashboardModule, dashboardInteractorProvider));

    // Built after viewProvider and interactorProvider because it takes them as inputs; assigning
    // it earlier in initialize would pass null providers.
    this.dashboardPresenterProvider =
        DashboardPresenter_Factory.create(viewProvider, interactorProvider);

    this.presenterProvider =
        DoubleCheck.provider(
            DashboardModule_PresenterFactory.create(
                builder.dashboardModule, dashboardPresenterProvider));

    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public DashboardContract.Presenter getPresenter() {
    // Returns the same presenter on every call to this component, thanks to the DoubleCheck
    // wrapper.
    return presenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // Throws NullPointerException with this message if the application component returns null.
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private DashboardModule dashboardModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    public DashboardComponent build() {
      // Both dependencies are required; build fails fast with an IllegalStateException that names
      // the missing class.
      if (dashboardModule == null) {
        throw new IllegalStateException(
            DashboardModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerDashboardComponent(this);
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      // A null argument throws at once rather than later in build.
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent =
          Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getMentifiService to a Provider and asks it anew on every
   * get.
   */
  private static class MentifiServiceProvider
      implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    MentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
