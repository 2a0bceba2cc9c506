/*
 * Assembles the object graph for the new-task screen. The Builder collects a NewTaskModule and the
 * application-wide component, and build refuses to continue unless both are set. initialize then
 * wires the providers in dependency order: view, service, interactor, presenter. The view and
 * presenter providers are wrapped in DoubleCheck, so one component instance always hands back the
 * same view and the same presenter. The service and the shared preferences are fetched from the
 * parent component on every call and rejected if null.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewTaskComponent implements NewTaskComponent {
  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<NewTaskInteractor> newTaskInteractorProvider;

  private Provider<NewTaskPresenter> newTaskPresenterProvider;

  private Provider<NewTaskContract.View> mViewProvider;

  private Provider<NewTaskContract.Presenter> mPresenterProvider;

  private MentifiApplicationComponent mentifiApplicationComponent;

  private DaggerNewTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the presenter factory below takes this provider as an input; each
    // assignment here needs the providers assigned above it.
    this.mViewProvider = DoubleCheck.provider(NewTaskModule_MViewFactory.create(builder.newTaskModule));

    // Adapts the parent component's getMentifiService to a Provider so the interactor factory can
    // depend on it.
    this.getMentifiServiceProvider = new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(builder.mentifiApplicationComponent);

    // Not wrapped in DoubleCheck, so the interactor is not cached by this component.
    this.newTaskInteractorProvider = NewTaskInteractor_Factory.create(getMentifiServiceProvider);

    this.newTaskPresenterProvider = NewTaskPresenter_Factory.create(mViewProvider, newTaskInteractorProvider);

    // The module's presenter method receives the NewTaskPresenter provider, and DoubleCheck caches
    // its result, so getPresenter returns the same instance for the life of this component.
    this.mPresenterProvider = DoubleCheck.provider(NewTaskModule_MPresenterFactory.create(builder.newTaskModule, newTaskPresenterProvider));

    // Kept so getSharedPreferences can delegate to the parent component when it is called.
    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public NewTaskContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // Throws NullPointerException with this message if the parent component yields null.
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NewTaskModule newTaskModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called; otherwise this throws IllegalStateException naming the
     * missing type, before any provider is created.
     */
    public NewTaskComponent build() {
      if (newTaskModule == null) {
        throw new IllegalStateException(NewTaskModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewTaskComponent(this);
    }

    public Builder newTaskModule(NewTaskModule newTaskModule) {
      // A null argument fails here, at set time, rather than later in build.
      this.newTaskModule = Preconditions.checkNotNull(newTaskModule);
      return this;
    }

    public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      // Looks up the service again on each get() instead of caching it.
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
