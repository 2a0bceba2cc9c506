/*
 * Supplies the Interactor contract by passing the concrete interactor from its provider through
 * module.mInteractor. get() throws a NullPointerException with the given message if the module
 * returns null. The static proxy calls the module method directly and does no null check.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkPendingModule_MInteractorFactory implements Factory<NetworkPendingContract.Interactor> {
  private final NetworkPendingModule module;

  private final Provider<NetworkPendingInteractor> interactorProvider;

  public NetworkPendingModule_MInteractorFactory(NetworkPendingModule module,
      Provider<NetworkPendingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NetworkPendingContract.Interactor get() {
    // A fresh interactor is requested from the provider on every get(), before the module maps it
    // to the interface.
    return Preconditions.checkNotNull(
        module.mInteractor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkPendingContract.Interactor> create(NetworkPendingModule module,
      Provider<NetworkPendingInteractor> interactorProvider) {
    return new NetworkPendingModule_MInteractorFactory(module, interactorProvider);
  }

  public static NetworkPendingContract.Interactor proxyMInteractor(NetworkPendingModule instance,
      NetworkPendingInteractor interactor) {
    return instance.mInteractor(interactor);
  }
}
