/*
 * Supplies the connected tab's Interactor binding by passing a NetworkConnectedInteractor from its
 * provider through the module's mInteractor method, and rejects a null result.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkConnectedModule_MInteractorFactory
    implements Factory<NetworkConnectedContract.Interactor> {
  private final NetworkConnectedModule module;

  private final Provider<NetworkConnectedInteractor> interactorProvider;

  public NetworkConnectedModule_MInteractorFactory(
      NetworkConnectedModule module, Provider<NetworkConnectedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NetworkConnectedContract.Interactor get() {
    // The provider is asked for an interactor on every get call, so any caching has to come from
    // whatever wraps this factory. A null from the module throws a NullPointerException here
    // instead of failing later.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkConnectedContract.Interactor> create(
      NetworkConnectedModule module, Provider<NetworkConnectedInteractor> interactorProvider) {
    return new NetworkConnectedModule_MInteractorFactory(module, interactorProvider);
  }

  /**
   * Calls the module directly, with no provider and no null check, for callers that already hold
   * an interactor.
   */
  public static NetworkConnectedContract.Interactor proxyMInteractor(
      NetworkConnectedModule instance, NetworkConnectedInteractor interactor) {
    return instance.mInteractor(interactor);
  }
}
