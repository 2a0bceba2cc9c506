/*
 * Implements NewGoalComponent by chaining providers. The view and the presenter binding come from
 * NewGoalModule and are each cached once per component by DoubleCheck, while the service comes
 * from the parent MentifiApplicationComponent. A NewGoalInteractor is built from that service, a
 * NewGoalPresenter from the view and the interactor, and the module's presenter binding receives
 * that presenter provider. Instances can only be made through Builder, which requires both the
 * module and the parent component.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewGoalComponent implements NewGoalComponent {
  private MentifiApplicationComponent mentifiApplicationComponent;

  private Provider<NewGoalContract.View> mViewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<NewGoalInteractor> newGoalInteractorProvider;

  private Provider<NewGoalPresenter> newGoalPresenterProvider;

  private Provider<NewGoalContract.Presenter> mPresenterProvider;

  private DaggerNewGoalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes repeated get calls on this provider return the same view for the life of
    // this component.
    this.mViewProvider =
        DoubleCheck.provider(NewGoalModule_MViewFactory.create(builder.newGoalModule));

    this.getMentifiServiceProvider =
        new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
            builder.mentifiApplicationComponent);

    // Unscoped: every get builds a new interactor and asks the parent component for the service
    // again.
    this.newGoalInteractorProvider =
        NewGoalInteractor_Factory.create(getMentifiServiceProvider);

    this.newGoalPresenterProvider =
        NewGoalPresenter_Factory.create(mViewProvider, newGoalInteractorProvider);

    // Cached, so getPresenter returns one presenter per component; the order of these assignments
    // matters because each provider is built from those assigned before it.
    this.mPresenterProvider =
        DoubleCheck.provider(
            NewGoalModule_MPresenterFactory.create(builder.newGoalModule, newGoalPresenterProvider));
    // Kept for getSharedPreferences, which forwards to the parent component on every call.
    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public NewGoalContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // A null from the parent component throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NewGoalModule newGoalModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both setters already reject null, so build fails here only when a setter was never called;
     * the message names the missing type.
     */
    public NewGoalComponent build() {
      if (newGoalModule == null) {
        throw new IllegalStateException(NewGoalModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerNewGoalComponent(this);
    }

    public Builder newGoalModule(NewGoalModule newGoalModule) {
      this.newGoalModule = Preconditions.checkNotNull(newGoalModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService
      implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      // Queried on every get; a null service throws here instead of reaching the interactor.
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
