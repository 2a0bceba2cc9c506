/*
 * Assembles the pending tab's object graph. The Builder collects a NetworkPendingModule and the
 * parent MentifiApplicationComponent, and initialize wires providers so that the view, interactor
 * and presenter bindings are each cached once per component. The presenter depends on the cached
 * view and interactor, and the interactor depends on a MentifiService pulled from the parent.
 * getPresenter returns that one cached presenter, while getSharedPreferences passes straight
 * through to the parent.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.MentifiValidation_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNetworkPendingComponent implements NetworkPendingComponent {
  private MentifiApplicationComponent mentifiApplicationComponent;

  private Provider<NetworkPendingContract.View> mViewProvider;

  private Provider<NetworkPendingInteractor> networkPendingInteractorProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<NetworkPendingContract.Interactor> mInteractorProvider;

  private Provider<NetworkPendingPresenter> networkPendingPresenterProvider;

  private Provider<NetworkPendingContract.Presenter> mPresenterProvider;

  /**
   * Only Builder.build can construct this component, and it ensures both inputs are non-null
   * before initialize runs.
   */
  private DaggerNetworkPendingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so every presenter built from this component sees the
    // same view.
    this.mViewProvider =
        DoubleCheck.provider(NetworkPendingModule_MViewFactory.create(builder.networkPendingModule));

    // Wrapping the parent defers fetching the service until an interactor is created.
    this.getMentifiServiceProvider =
        new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
            builder.mentifiApplicationComponent);

    // This provider is unscoped, but it is only reached through the cached mInteractorProvider
    // below, so one interactor is made per component.
    this.networkPendingInteractorProvider =
        NetworkPendingInteractor_Factory.create(getMentifiServiceProvider);

    this.mInteractorProvider =
        DoubleCheck.provider(
            NetworkPendingModule_MInteractorFactory.create(
                builder.networkPendingModule, networkPendingInteractorProvider));

    // It must come after the view and interactor providers it takes. MentifiValidation is
    // unscoped, so each new presenter gets its own validation object.
    this.networkPendingPresenterProvider =
        NetworkPendingPresenter_Factory.create(
            mViewProvider, mInteractorProvider, MentifiValidation_Factory.create());

    // This cache is what makes getPresenter return the same presenter on every call.
    this.mPresenterProvider =
        DoubleCheck.provider(
            NetworkPendingModule_MPresenterFactory.create(
                builder.networkPendingModule, networkPendingPresenterProvider));
    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public NetworkPendingContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NetworkPendingModule networkPendingModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    public NetworkPendingComponent build() {
      // A missing module or parent fails at build time, naming its class, instead of surfacing as
      // a null during injection.
      if (networkPendingModule == null) {
        throw new IllegalStateException(
            NetworkPendingModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkPendingComponent(this);
    }

    public Builder networkPendingModule(NetworkPendingModule networkPendingModule) {
      // Null is rejected at set time, so build's checks catch only setters that were never called.
      this.networkPendingModule = Preconditions.checkNotNull(networkPendingModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's getMentifiService method to a Provider and null-checks each service it
   * returns.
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
