/*
 * Builds and holds the dependency graph for the ongoing-task screen. A Builder collects an
 * OngoingTaskModule and the application-wide component, and initialize then wires providers in
 * dependency order: view and service first, then interactor, then presenter. The view, interactor
 * and presenter providers are wrapped in DoubleCheck, so each object is created on its first
 * request and reused for the life of this component instance. The network service and
 * SharedPreferences are not owned here. They are fetched from the application component each time
 * they are asked for, and a null from it fails with a NullPointerException.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.MentifiValidation_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOngoingTaskComponent implements OngoingTaskComponent {
  private MentifiApplicationComponent mentifiApplicationComponent;

  private Provider<OngoingTaskContract.View> mViewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<OngoingTaskInteractor> ongoingTaskInteractorProvider;

  private Provider<OngoingTaskContract.Interactor> mInteractorProvider;

  private Provider<OngoingTaskPresenter> ongoingTaskPresenterProvider;

  private Provider<OngoingTaskContract.Presenter> mPresenterProvider;

  private DaggerOngoingTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from providers assigned above it. The service provider
   * must exist before the interactor factory, and both the view and the interactor providers must
   * exist before the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mViewProvider =
        DoubleCheck.provider(OngoingTaskModule_MViewFactory.create(builder.ongoingTaskModule));

    this.getMentifiServiceProvider =
        new MentifiServiceProvider(builder.mentifiApplicationComponent);

    // This provider has no cache of its own, but within this class it is reached only through
    // mInteractorProvider below, whose DoubleCheck keeps the single interactor it first receives.
    this.ongoingTaskInteractorProvider =
        OngoingTaskInteractor_Factory.create(getMentifiServiceProvider);

    this.mInteractorProvider =
        DoubleCheck.provider(
            OngoingTaskModule_MInteractorFactory.create(
                builder.ongoingTaskModule, ongoingTaskInteractorProvider));

    this.ongoingTaskPresenterProvider =
        OngoingTaskPresenter_Factory.create(
            mViewProvider, mInteractorProvider, MentifiValidation_Factory.create());

    this.mPresenterProvider =
        DoubleCheck.provider(
            OngoingTaskModule_MPresenterFactory.create(
                builder.ongoingTaskModule, ongoingTaskPresenterProvider));

    // Kept only for getSharedPreferences; the service goes through its own provider instead.
    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public OngoingTaskContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private OngoingTaskModule ongoingTaskModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one raises IllegalStateException naming the absent
     * type. Null arguments were already rejected by the setters.
     */
    public OngoingTaskComponent build() {
      if (ongoingTaskModule == null) {
        throw new IllegalStateException(
            OngoingTaskModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOngoingTaskComponent(this);
    }

    public Builder ongoingTaskModule(OngoingTaskModule ongoingTaskModule) {
      this.ongoingTaskModule = Preconditions.checkNotNull(ongoingTaskModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Defers the lookup, so the service is requested from the application component on every get
   * rather than at wiring time.
   */
  private static class MentifiServiceProvider implements Provider<MentifiService> {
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
