/*
 * Adapts NetworkModule.interactor to a Dagger factory. It takes a NetworkInteractor from its
 * provider, passes it through the module and throws on a null result.
 */
package com.lorrodex.mentifi.ui.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_InteractorFactory implements Factory<NetworkContract.Interactor> {
  private final NetworkModule module;

  private final Provider<NetworkInteractor> interactorProvider;

  public NetworkModule_InteractorFactory(NetworkModule module,
      Provider<NetworkInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NetworkContract.Interactor get() {
    // Nothing is cached here; DaggerNetworkComponent wraps this factory in DoubleCheck, so it runs
    // once per component.
    return Preconditions.checkNotNull(module.interactor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkContract.Interactor> create(NetworkModule module,
      Provider<NetworkInteractor> interactorProvider) {
    return new NetworkModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link NetworkModule#interactor(NetworkInteractor)}. */
  public static NetworkContract.Interactor proxyInteractor(NetworkModule instance,
      NetworkInteractor interactor) {
    // The proxy skips the null check.
    return instance.interactor(interactor);
  }
}
