/*
 * Builds and holds the dependency graph for the completed-task screen. The Builder needs both the
 * screen's module and the application-wide component. initialize then wires providers in the chain
 * view, interactor, presenter, and caches each of the three so it is made only once per component.
 * The service and SharedPreferences are read from the application component each time they are
 * requested.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.MentifiValidation_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompleteTaskComponent implements CompleteTaskComponent {
  private Provider<CompleteTaskContract.View> mViewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<CompleteTaskInteractor> completeTaskInteractorProvider;

  private Provider<CompleteTaskContract.Interactor> mInteractorProvider;

  private Provider<CompleteTaskPresenter> completeTaskPresenterProvider;

  private Provider<CompleteTaskContract.Presenter> mPresenterProvider;

  private MentifiApplicationComponent mentifiApplicationComponent;

  private DaggerCompleteTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before a later one is built from it, for example
   * mInteractorProvider before completeTaskPresenterProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mViewProvider = DoubleCheck.provider(CompleteTaskModule_MViewFactory.create(builder.completeTaskModule));

    this.getMentifiServiceProvider = new GetMentifiServiceProvider(builder.mentifiApplicationComponent);

    // Not cached by itself, but in the shown code it is only reached through the cached
    // mInteractorProvider.
    this.completeTaskInteractorProvider = CompleteTaskInteractor_Factory.create(getMentifiServiceProvider);

    this.mInteractorProvider = DoubleCheck.provider(CompleteTaskModule_MInteractorFactory.create(builder.completeTaskModule, completeTaskInteractorProvider));

    // The validation factory is not cached, yet the presenter is still built only once because
    // mPresenterProvider caches it.
    this.completeTaskPresenterProvider = CompleteTaskPresenter_Factory.create(mViewProvider, mInteractorProvider, MentifiValidation_Factory.create());

    this.mPresenterProvider = DoubleCheck.provider(CompleteTaskModule_MPresenterFactory.create(builder.completeTaskModule, completeTaskPresenterProvider));

    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public CompleteTaskContract.Presenter getPresenter() {
    // Repeated calls return the same presenter instance for this component.
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // Reads from the application component on every call and throws NullPointerException if that
    // returns null.
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private CompleteTaskModule completeTaskModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    public CompleteTaskComponent build() {
      // Both parts must be set, otherwise build fails with IllegalStateException naming the
      // missing class.
      if (completeTaskModule == null) {
        throw new IllegalStateException(CompleteTaskModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompleteTaskComponent(this);
    }

    public Builder completeTaskModule(CompleteTaskModule completeTaskModule) {
      // Rejects null as soon as it is passed, not at build time.
      this.completeTaskModule = Preconditions.checkNotNull(completeTaskModule);
      return this;
    }

    public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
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
      // Fetches the service from the application component on every get, with the same null check
      // as getSharedPreferences.
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
