/*
 * Supplies the Presenter contract by passing the concrete presenter from its provider through
 * module.mPresenter. get() rejects a null result with a NullPointerException carrying the message.
 * proxyMPresenter calls the module without that check.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkPendingModule_MPresenterFactory implements Factory<NetworkPendingContract.Presenter> {
  private final NetworkPendingModule module;

  private final Provider<NetworkPendingPresenter> presenterProvider;

  public NetworkPendingModule_MPresenterFactory(NetworkPendingModule module,
      Provider<NetworkPendingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NetworkPendingContract.Presenter get() {
    // The provider is asked for a presenter on every get(), and its fields are injected before the
    // module returns it.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkPendingContract.Presenter> create(NetworkPendingModule module,
      Provider<NetworkPendingPresenter> presenterProvider) {
    return new NetworkPendingModule_MPresenterFactory(module, presenterProvider);
  }

  public static NetworkPendingContract.Presenter proxyMPresenter(NetworkPendingModule instance,
      NetworkPendingPresenter presenter) {
    return instance.mPresenter(presenter);
  }
}
