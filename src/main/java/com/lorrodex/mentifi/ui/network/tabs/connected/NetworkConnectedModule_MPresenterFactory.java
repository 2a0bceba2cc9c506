/*
 * Supplies the connected tab's Presenter binding. Each get call takes a NetworkConnectedPresenter
 * from its provider and hands it to the module's mPresenter method, failing fast with a
 * NullPointerException if the module returns null.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkConnectedModule_MPresenterFactory
    implements Factory<NetworkConnectedContract.Presenter> {
  private final NetworkConnectedModule module;

  private final Provider<NetworkConnectedPresenter> presenterProvider;

  public NetworkConnectedModule_MPresenterFactory(
      NetworkConnectedModule module, Provider<NetworkConnectedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NetworkConnectedContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkConnectedContract.Presenter> create(
      NetworkConnectedModule module, Provider<NetworkConnectedPresenter> presenterProvider) {
    return new NetworkConnectedModule_MPresenterFactory(module, presenterProvider);
  }

  /**
   * Does the same mapping as get, but with a presenter passed in directly and without the null
   * check.
   */
  public static NetworkConnectedContract.Presenter proxyMPresenter(
      NetworkConnectedModule instance, NetworkConnectedPresenter presenter) {
    return instance.mPresenter(presenter);
  }
}
