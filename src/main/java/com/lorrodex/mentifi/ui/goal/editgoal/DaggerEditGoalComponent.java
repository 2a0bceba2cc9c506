/*
 * Wires the dependency graph for the edit-goal presenter. The Builder collects an EditGoalModule
 * and the application component. initialize() then chains the providers so that the module's view
 * and interactor feed the presenter factory, whose result the module exposes as the Presenter.
 * MentifiService comes from the application component through a small adapter provider. The view,
 * interactor and presenter bindings are wrapped in DoubleCheck and created once per component,
 * while the EditGoalInteractor and EditGoalPresenter factories build a new object on each call.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditGoalComponent implements EditGoalComponent {
  private Provider<EditGoalContract.View> mViewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<EditGoalInteractor> editGoalInteractorProvider;

  private Provider<EditGoalContract.Interactor> mInteractorProvider;

  private Provider<EditGoalPresenter> editGoalPresenterProvider;

  private Provider<EditGoalContract.Presenter> mPresenterProvider;

  private DaggerEditGoalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order, because each later factory receives the earlier
    // provider fields; reordering the assignments would pass null providers.
    this.mViewProvider =
        DoubleCheck.provider(
            EditGoalModule_MViewFactory.create(builder.editGoalModule));
    // Not cached, so every get() asks the application component for the service again.
    this.getMentifiServiceProvider =
        new GetMentifiServiceProvider(builder.mentifiApplicationComponent);
    this.editGoalInteractorProvider =
        EditGoalInteractor_Factory.create(getMentifiServiceProvider);
    // The cache wraps the module method, so the first interactor the module returns is kept for
    // the component's lifetime.
    this.mInteractorProvider =
        DoubleCheck.provider(
            EditGoalModule_MInteractorFactory.create(
                builder.editGoalModule, editGoalInteractorProvider));
    // Takes the cached view and interactor providers, so any presenter built here shares the same
    // view and interactor instances.
    this.editGoalPresenterProvider =
        EditGoalPresenter_Factory.create(mViewProvider, mInteractorProvider);
    this.mPresenterProvider =
        DoubleCheck.provider(
            EditGoalModule_MPresenterFactory.create(
                builder.editGoalModule, editGoalPresenterProvider));
  }

  @Override
  public EditGoalContract.Presenter getPresenter() {
    // Repeated calls return the same presenter because mPresenterProvider is wrapped in
    // DoubleCheck.
    return mPresenterProvider.get();
  }

  public static final class Builder {
    private EditGoalModule editGoalModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    public EditGoalComponent build() {
      // Both inputs are required, and build() fails with an IllegalStateException that names the
      // missing type instead of wiring null into the providers.
      if (editGoalModule == null) {
        throw new IllegalStateException(EditGoalModule.class.getCanonicalName()
            + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerEditGoalComponent(this);
    }

    public Builder editGoalModule(EditGoalModule editGoalModule) {
      // Passing null throws at once, so a field that has been set is never null.
      this.editGoalModule = Preconditions.checkNotNull(editGoalModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class GetMentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    GetMentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      // A null service from the application component fails here with a NullPointerException that
      // carries this message.
      return Preconditions.checkNotNull(mentifiApplicationComponent.getMentifiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
