/*
 * Supplies the connected tab's View binding from the module's mView method, which takes no other
 * dependencies.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkConnectedModule_MViewFactory
    implements Factory<NetworkConnectedContract.View> {
  private final NetworkConnectedModule module;

  public NetworkConnectedModule_MViewFactory(NetworkConnectedModule module) {
    this.module = module;
  }

  @Override
  public NetworkConnectedContract.View get() {
    // A null view from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.mView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkConnectedContract.View> create(NetworkConnectedModule module) {
    return new NetworkConnectedModule_MViewFactory(module);
  }

  public static NetworkConnectedContract.View proxyMView(NetworkConnectedModule instance) {
    return instance.mView();
  }
}
