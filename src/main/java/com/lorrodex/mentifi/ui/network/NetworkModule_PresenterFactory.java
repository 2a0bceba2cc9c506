/*
 * Adapts NetworkModule.presenter to a Dagger factory. It takes a NetworkPresenter from its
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
public final class NetworkModule_PresenterFactory implements Factory<NetworkContract.Presenter> {
  private final NetworkModule module;

  private final Provider<NetworkPresenter> presenterProvider;

  public NetworkModule_PresenterFactory(NetworkModule module,
      Provider<NetworkPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NetworkContract.Presenter get() {
    // Each call builds a new presenter unless wrapped; DaggerNetworkComponent memoizes it with
    // DoubleCheck.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkContract.Presenter> create(NetworkModule module,
      Provider<NetworkPresenter> presenterProvider) {
    return new NetworkModule_PresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link NetworkModule#presenter(NetworkPresenter)}. */
  public static NetworkContract.Presenter proxyPresenter(NetworkModule instance,
      NetworkPresenter presenter) {
    // The proxy returns the module's result without the null check.
    return instance.presenter(presenter);
  }
}
