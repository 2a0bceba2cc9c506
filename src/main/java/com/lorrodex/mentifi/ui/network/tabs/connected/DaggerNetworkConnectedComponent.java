/*
 * Builds the object graph for the connected-network screen. It wires the view supplied by
 * NetworkConnectedModule, a MentifiService taken from the application component, an interactor
 * built around that service, and a presenter built from the view, the interactor and a
 * MentifiValidation. The view, contract interactor and contract presenter providers are wrapped in
 * DoubleCheck, so each resolves once and is reused for this component's lifetime, while the
 * concrete interactor and presenter factories make a new object per call. Callers get an instance
 * only through builder(), and must set both the module and the application component before
 * build().
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.MentifiValidation_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNetworkConnectedComponent implements NetworkConnectedComponent {
  private MentifiApplicationComponent mentifiApplicationComponent;

  private Provider<NetworkConnectedContract.View> mViewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<NetworkConnectedInteractor> networkConnectedInteractorProvider;

  private Provider<NetworkConnectedContract.Interactor> mInteractorProvider;

  private Provider<NetworkConnectedPresenter> networkConnectedPresenterProvider;

  private Provider<NetworkConnectedContract.Presenter> mPresenterProvider;

  /**
   * Private, so only Builder.build can create a component, after it has checked both inputs.
   */
  private DaggerNetworkConnectedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created after the providers it is handed, so the view and
   * service come first, then the interactor, then the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mViewProvider =
        DoubleCheck.provider(
            NetworkConnectedModule_MViewFactory.create(builder.networkConnectedModule));

    this.getMentifiServiceProvider =
        new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(
            builder.mentifiApplicationComponent);

    this.networkConnectedInteractorProvider =
        NetworkConnectedInteractor_Factory.create(getMentifiServiceProvider);

    // Only the first get() calls the module, so the presenter and anything else asking for the
    // contract interactor share one instance.
    this.mInteractorProvider =
        DoubleCheck.provider(
            NetworkConnectedModule_MInteractorFactory.create(
                builder.networkConnectedModule, networkConnectedInteractorProvider));

    this.networkConnectedPresenterProvider =
        NetworkConnectedPresenter_Factory.create(
            mViewProvider, mInteractorProvider, MentifiValidation_Factory.create());

    this.mPresenterProvider =
        DoubleCheck.provider(
            NetworkConnectedModule_MPresenterFactory.create(
                builder.networkConnectedModule, networkConnectedPresenterProvider));

    // Kept for getSharedPreferences, which forwards to the parent on every call.
    this.mentifiApplicationComponent = builder.mentifiApplicationComponent;
  }

  @Override
  public NetworkConnectedContract.Presenter getPresenter() {
    return mPresenterProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // A null from the parent component is turned into a NullPointerException with this message
    // rather than returned.
    return Preconditions.checkNotNull(
        mentifiApplicationComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NetworkConnectedModule networkConnectedModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required input is still null, checking the
     * module first.
     */
    public NetworkConnectedComponent build() {
      if (networkConnectedModule == null) {
        throw new IllegalStateException(
            NetworkConnectedModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkConnectedComponent(this);
    }

    public Builder networkConnectedModule(NetworkConnectedModule networkConnectedModule) {
      this.networkConnectedModule = Preconditions.checkNotNull(networkConnectedModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getMentifiService method to a Provider, asking the parent
   * afresh on each get().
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
