/*
 * Wires the network screen's object graph. The builder collects a NetworkModule and the
 * application component, then initialize chains providers from MentifiService through the
 * interactor to the presenter. The view, interactor and presenter bindings are wrapped in
 * DoubleCheck, so each is built once per component and then shared. The NetworkInteractor and
 * NetworkPresenter factories underneath them make fresh objects. getPresenter is the single
 * accessor and returns the memoized presenter.
 */
package com.lorrodex.mentifi.ui.network;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNetworkComponent implements NetworkComponent {
  // Every provider field is assigned once in initialize and not changed afterwards.
  private Provider<NetworkContract.Presenter> presenterProvider;

  private Provider<NetworkContract.View> viewProvider;

  private Provider<NetworkPresenter> networkPresenterProvider;

  private Provider<NetworkContract.Interactor> interactorProvider;

  private Provider<NetworkInteractor> networkInteractorProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private DaggerNetworkComponent(Builder builder) {  
      initialize(builder);
  }

  public static Builder builder() {  
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters because each line reads providers set by earlier lines; the view provider must
    // exist before the presenter factory is created.
    this.viewProvider = DoubleCheck.provider(NetworkModule_ViewFactory.create(builder.networkModule));
    // Reads MentifiService from the application component on every get(), with no caching at this
    // level.
    this.getMentifiServiceProvider = new MentifiServiceProvider(builder.mentifiApplicationComponent);
    this.networkInteractorProvider = NetworkInteractor_Factory.create(getMentifiServiceProvider);
    // DoubleCheck memoizes: the first get() builds one NetworkInteractor, and later calls on this
    // component return that same object.
    this.interactorProvider = DoubleCheck.provider(NetworkModule_InteractorFactory.create(builder.networkModule, networkInteractorProvider));
    this.networkPresenterProvider = NetworkPresenter_Factory.create(viewProvider, interactorProvider);
    // Because of this wrapping, repeated getPresenter() calls on one component return the same
    // presenter instance.
    this.presenterProvider = DoubleCheck.provider(NetworkModule_PresenterFactory.create(builder.networkModule, networkPresenterProvider));
  }

  @Override
  public NetworkContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {
      
    }

    /**
     * Both dependencies are required; a missing one throws IllegalStateException naming the absent
     * type at build time rather than failing later in a provider.
     */
    public NetworkComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null module is rejected immediately by checkNotNull.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class MentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    MentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      // Throws if the application component returns a null service.
      return Preconditions.checkNotNull(mentifiApplicationComponent.getMentifiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
