/*
 * Exposes the fragment held by NetworkPendingModule as the View binding. It fails with a
 * NullPointerException if the module returned null, and the proxy skips that check.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkPendingModule_MViewFactory implements Factory<NetworkPendingContract.View> {
  private final NetworkPendingModule module;

  public NetworkPendingModule_MViewFactory(NetworkPendingModule module) {
    this.module = module;
  }

  @Override
  public NetworkPendingContract.View get() {
    return Preconditions.checkNotNull(
        module.mView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkPendingContract.View> create(NetworkPendingModule module) {
    return new NetworkPendingModule_MViewFactory(module);
  }

  public static NetworkPendingContract.View proxyMView(NetworkPendingModule instance) {
    return instance.mView();
  }
}
