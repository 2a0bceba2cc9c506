/*
 * Builds the object graph for the requested-network tab. A builder collects a
 * NetworkRequestedModule and a parent MentifiApplicationComponent, refuses to build unless both
 * are set, and initialize then wires providers in dependency order. The view comes from the
 * module, the service from the parent, and the interactor wraps that service before the module
 * adapts it. The presenter combines view, interactor and a validation object, and the module
 * adapts it too. Each module binding is wrapped in DoubleCheck, so one component instance keeps
 * one view, interactor and presenter.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.MentifiValidation_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNetworkRequestedComponent implements NetworkRequestedComponent {
  private Provider<NetworkRequestedContract.View> mViewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<NetworkRequestedInteractor> networkRequestedInteractorProvider;

  private Provider<NetworkRequestedContract.Interactor> mInteractorProvider;

  private Provider<NetworkRequestedPresenter> networkRequestedPresenterProvider;

  private Provider<NetworkRequestedContract.Presenter> mPresenterProvider;

  private MentifiApplicationComponent mentifiApplicationComponent;

  private DaggerNetworkRequestedComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value it gets, so later get() calls return the same view.
    this.mViewProvider = DoubleCheck.provider(NetworkRequestedModule_MViewFactory.create(builder.networkRequestedModule));

    // The service is read from the parent on each get(), not here at construction.
    this.getMentifiServiceProvider = new GetMentifiServiceProvider(builder.mentifiApplicationComponent);
    // Unscoped on its own; the DoubleCheck on the next line is what keeps one interactor per
    // component.
    this.networkRequestedInteractorProvider = NetworkRequestedInteractor_Factory.create(getMentifiServiceProvider);
    this.mInteractorProvider = DoubleCheck.provider(NetworkRequestedModule_MInteractorFactory.create(builder.networkRequestedModule, networkRequestedInteractorProvider));

    // The validation factory takes no inputs and has no DoubleCheck wrapper, so nothing here
    // caches the validation object.
    this.networkRequestedPresenterProvider = NetworkRequestedPresenter_Factory.create(mViewProvider, mInteractorProvider, MentifiValidation_Factory.create());
    this.mPresenterProvider = DoubleCheck.provider(NetworkRequestedModule_MPresenterFactory.create(builder.networkRequestedModule, networkRequestedPresenterProvider));
    // Kept so getSharedPreferences can delegate to the parent; the service provider holds its own
    // reference.
    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public NetworkRequestedContract.Presenter getPresenter() {
    // The first call builds the presenter, and with it the view and interactor; later calls return
    // the cached presenter.
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // Asks the parent on every call and throws NullPointerException with this message if it
    // returns null.
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NetworkRequestedModule networkRequestedModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {
    }

    public NetworkRequestedComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called.
      if (networkRequestedModule == null) {
        throw new IllegalStateException(NetworkRequestedModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkRequestedComponent(this);
    }

    public Builder networkRequestedModule(NetworkRequestedModule networkRequestedModule) {
      this.networkRequestedModule = Preconditions.checkNotNull(networkRequestedModule);
      return this;
    }

    public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's getter into a Provider so the interactor factory can take it as an input.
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
