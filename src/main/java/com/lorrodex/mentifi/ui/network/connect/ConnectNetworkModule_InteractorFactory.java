/*
 * Supplies ConnectNetworkContract.Interactor by getting a ConnectNetworkInteractor from its
 * provider and passing it through the module's interactor() method. get() rejects a null result
 * with a NullPointerException. proxyInteractor() calls the module method directly, with neither
 * the provider nor that null check.
 */
package com.lorrodex.mentifi.ui.network.connect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectNetworkModule_InteractorFactory implements Factory<ConnectNetworkContract.Interactor> {
  private final ConnectNetworkModule module;

  private final Provider<ConnectNetworkInteractor> interactorProvider;

  public ConnectNetworkModule_InteractorFactory(ConnectNetworkModule module, Provider<ConnectNetworkInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConnectNetworkContract.Interactor get() {
    // The provider builds a new concrete interactor on every get(). The component wraps this
    // factory in DoubleCheck so that it runs once per component.
    ConnectNetworkContract.Interactor provided = module.interactor(interactorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConnectNetworkContract.Interactor> create(ConnectNetworkModule module, Provider<ConnectNetworkInteractor> interactorProvider) {
    return new ConnectNetworkModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ConnectNetworkModule#interactor}. */
  public static ConnectNetworkContract.Interactor proxyInteractor(ConnectNetworkModule instance, ConnectNetworkInteractor interactor) {
    return instance.interactor(interactor);
  }
}
