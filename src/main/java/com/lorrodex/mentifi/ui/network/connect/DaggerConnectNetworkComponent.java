/*
 * Wires the connect-network object graph and hands out its presenter. The Builder requires a
 * ConnectNetworkModule and a MentifiApplicationComponent. initialize() then chains providers in
 * dependency order: the view from the module, the MentifiService from the application component,
 * the interactor from that service, and the presenter from the view and interactor. The view,
 * interactor and presenter providers are wrapped in DoubleCheck, so each component creates them
 * once and getPresenter() returns the same presenter on every call.
 */
package com.lorrodex.mentifi.ui.network.connect;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConnectNetworkComponent implements ConnectNetworkComponent {
  private Provider<ConnectNetworkContract.View> viewProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<ConnectNetworkInteractor> connectNetworkInteractorProvider;

  private Provider<ConnectNetworkContract.Interactor> interactorProvider;

  private Provider<ConnectNetworkPresenter> connectNetworkPresenterProvider;

  private Provider<ConnectNetworkContract.Presenter> presenterProvider;

  private DaggerConnectNetworkComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Each provider is built from fields assigned above it, so reordering these lines would pass a
    // null provider into create().
    this.viewProvider = DoubleCheck.provider(ConnectNetworkModule_ViewFactory.create(builder.connectNetworkModule));
    // This provider asks the application component for the service on each get(). It is called
    // only when the DoubleCheck-cached interactor is first built.
    this.getMentifiServiceProvider = new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(builder.mentifiApplicationComponent);
    this.connectNetworkInteractorProvider = ConnectNetworkInteractor_Factory.create(getMentifiServiceProvider);
    this.interactorProvider = DoubleCheck.provider(ConnectNetworkModule_InteractorFactory.create(builder.connectNetworkModule, connectNetworkInteractorProvider));
    this.connectNetworkPresenterProvider = ConnectNetworkPresenter_Factory.create(viewProvider, interactorProvider);
    this.presenterProvider = DoubleCheck.provider(ConnectNetworkModule_PresenterFactory.create(builder.connectNetworkModule, connectNetworkPresenterProvider));
  }

  @Override
  public ConnectNetworkContract.Presenter getPresenter() {  
    return presenterProvider.get();
  }

  public static final class Builder {
    private ConnectNetworkModule connectNetworkModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {  
    }

    /**
     * Both inputs must be set before build(), and a missing one throws IllegalStateException
     * naming its type. A null passed to either setter is rejected at once by checkNotNull.
     */
    public ConnectNetworkComponent build() {  
      if (connectNetworkModule == null) {
        throw new IllegalStateException(ConnectNetworkModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnectNetworkComponent(this);
    }

    public Builder connectNetworkModule(ConnectNetworkModule connectNetworkModule) {  
      this.connectNetworkModule = Preconditions.checkNotNull(connectNetworkModule);
      return this;
    }

    public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {  
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getMentifiService() to a Provider, throwing
   * NullPointerException if that method returns null.
   */
  private static class com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(MentifiApplicationComponent mentifiApplicationComponent) {  
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {  
      MentifiService provided = mentifiApplicationComponent.getMentifiService();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
