/*
 * Builds the goal screen's object graph. The builder collects a GoalModule and the application
 * component, initialize chains providers from the view and the network service through the
 * interactor to the presenter, and getPresenter hands out the result. The view and the
 * module-supplied presenter are wrapped in DoubleCheck, so one component instance returns the same
 * view and presenter on every call. MentifiService and SharedPreferences are fetched from the
 * application component only when asked for, and a null from it is rejected.
 */
package com.lorrodex.mentifi.ui.goal;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.MentifiValidation_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoalComponent implements GoalComponent {
  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<GoalInteractor> goalInteractorProvider;

  private Provider<GoalContract.View> mViewProvider;

  private Provider<GoalPresenter> goalPresenterProvider;

  private Provider<GoalContract.Presenter> mPresenterProvider;

  private MentifiApplicationComponent mentifiApplicationComponent;

  private DaggerGoalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view provider is created first because the presenter factory below takes it as input;
    // DoubleCheck makes every later get return the first instance.
    this.mViewProvider =
        DoubleCheck.provider(GoalModule_MViewFactory.create(builder.goalModule));

    // Wraps the application component's service getter as a Provider, so the service is looked up
    // only when the interactor factory asks for it.
    this.getMentifiServiceProvider =
        new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
            builder.mentifiApplicationComponent);

    this.goalInteractorProvider = GoalInteractor_Factory.create(getMentifiServiceProvider);

    // MentifiValidation_Factory is created here with no inputs, so validation needs nothing from
    // the modules or the parent component.
    this.goalPresenterProvider =
        GoalPresenter_Factory.create(
            mViewProvider, goalInteractorProvider, MentifiValidation_Factory.create());

    // The module decides which Presenter is exposed, given the concrete GoalPresenter provider;
    // caching it means getPresenter returns one presenter per component.
    this.mPresenterProvider =
        DoubleCheck.provider(
            GoalModule_MPresenterFactory.create(builder.goalModule, goalPresenterProvider));

    // Kept only so getSharedPreferences can delegate to the parent component.
    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public GoalContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // A null from the parent component becomes a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private GoalModule goalModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Setters may be called in any order, but build throws IllegalStateException if either was
     * never called.
     */
    public GoalComponent build() {
      if (goalModule == null) {
        throw new IllegalStateException(GoalModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoalComponent(this);
    }

    public Builder goalModule(GoalModule goalModule) {
      // A null argument fails here, at the setter, rather than later in build.
      this.goalModule = Preconditions.checkNotNull(goalModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getMentifiService to Provider; each get calls through again and
   * applies the same null check.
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
