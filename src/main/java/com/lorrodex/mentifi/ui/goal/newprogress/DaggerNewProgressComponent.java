/*
 * Wires the new-progress screen. The builder collects a NewProgressModule and the application
 * component, and initialize then chains providers so the presenter receives the module's view and
 * an interactor built on the application's MentifiService. The view and presenter providers are
 * wrapped in DoubleCheck, so each is created once per component and then reused. The interactor is
 * created only when the presenter factory runs, which that wrapping limits to once.
 * SharedPreferences and MentifiService are fetched from the application component on each request.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewProgressComponent implements NewProgressComponent {
  private Provider<NewProgressContract.View> mViewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<NewProgressInteractor> newProgressInteractorProvider;

  private Provider<NewProgressPresenter> newProgressPresenterProvider;

  private Provider<NewProgressContract.Presenter> mPresenterProvider;

  private MentifiApplicationComponent mentifiApplicationComponent;

  private DaggerNewProgressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from the ones assigned before it. The view and
   * service providers must therefore exist before the interactor and presenter factories are
   * created.
   */
  private void initialize(final Builder builder) {
    this.mViewProvider =
        DoubleCheck.provider(NewProgressModule_MViewFactory.create(builder.newProgressModule));
    this.getMentifiServiceProvider =
        new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
            builder.mentifiApplicationComponent);
    this.newProgressInteractorProvider =
        NewProgressInteractor_Factory.create(getMentifiServiceProvider);
    this.newProgressPresenterProvider =
        NewProgressPresenter_Factory.create(mViewProvider, newProgressInteractorProvider);
    this.mPresenterProvider =
        DoubleCheck.provider(
            NewProgressModule_MPresenterFactory.create(
                builder.newProgressModule, newProgressPresenterProvider));
    // Kept for getSharedPreferences, which asks the application component directly on every call.
    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public NewProgressContract.Presenter getPresenter() {
    // The first call builds and injects the presenter; later calls return that same instance.
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Setters reject null at once through checkNotNull, so build only has to catch dependencies that
   * were never set.
   */
  public static final class Builder {
    private NewProgressModule newProgressModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one fails here with an IllegalStateException
     * naming its class, before any provider is wired.
     */
    public NewProgressComponent build() {
      if (newProgressModule == null) {
        throw new IllegalStateException(
            NewProgressModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewProgressComponent(this);
    }

    public Builder newProgressModule(NewProgressModule newProgressModule) {
      this.newProgressModule = Preconditions.checkNotNull(newProgressModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getMentifiService into a Provider, checking every result
   * for null.
   */
  private static class com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService
      implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
        MentifiApplicationComponent mentifiApplicationComponent) {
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
