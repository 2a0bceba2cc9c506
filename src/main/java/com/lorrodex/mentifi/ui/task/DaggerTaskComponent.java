/*
 * Builds the object graph for the task screen. A Builder collects a TaskModule and the application
 * component, and initialize wires providers so that the view and the interactor feed into the
 * presenter. The view, interactor and presenter module providers are wrapped in DoubleCheck, so
 * each one is created once per component and then reused. MentifiService and SharedPreferences are
 * fetched from the application component on every request and checked for null. Components can
 * only be made through builder(), because the constructor is private.
 */
package com.lorrodex.mentifi.ui.task;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.MentifiValidation_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaskComponent implements TaskComponent {
  /**
   * Hands the application component's MentifiService to the interactor factory.
   */
  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<TaskInteractor> taskInteractorProvider;

  private Provider<TaskContract.Interactor> mInteractorProvider;

  private Provider<TaskPresenter> taskPresenterProvider;

  private Provider<TaskContract.View> mViewProvider;

  private Provider<TaskContract.Presenter> mPresenterProvider;

  private MentifiApplicationComponent mentifiApplicationComponent;

  private DaggerTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned only after every provider it takes is ready: the view before the
   * presenter, and the service before the interactor. Reordering these steps would pass null
   * providers into the factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mViewProvider =
        DoubleCheck.provider(TaskModule_MViewFactory.create(builder.taskModule));
    this.getMentifiServiceProvider =
        new GetMentifiServiceProvider(builder.mentifiApplicationComponent);
    this.taskInteractorProvider = TaskInteractor_Factory.create(getMentifiServiceProvider);
    this.mInteractorProvider =
        DoubleCheck.provider(
            TaskModule_MInteractorFactory.create(
                builder.taskModule, taskInteractorProvider));
    this.taskPresenterProvider =
        TaskPresenter_Factory.create(
            mViewProvider, mInteractorProvider, MentifiValidation_Factory.create());
    this.mPresenterProvider =
        DoubleCheck.provider(
            TaskModule_MPresenterFactory.create(builder.taskModule, taskPresenterProvider));
    // Kept so that getSharedPreferences can delegate to the application component at call time.
    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public TaskContract.Presenter getPresenter() {
    // Because of the DoubleCheck wrapper, every call on this component returns the same presenter
    // instance.
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // Throws NullPointerException with this message if the application component returns null.
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private TaskModule taskModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, so a missing one throws IllegalStateException instead of building
     * a partial graph.
     */
    public TaskComponent build() {
      if (taskModule == null) {
        throw new IllegalStateException(TaskModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskComponent(this);
    }

    public Builder taskModule(TaskModule taskModule) {
      // A null argument fails right here with NullPointerException, so build() only ever sees
      // fields that were never set.
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Wraps the component getter as a Provider so it can be handed to factories. Nothing is cached,
   * so each get() asks the application component again.
   */
  private static class GetMentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    GetMentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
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
