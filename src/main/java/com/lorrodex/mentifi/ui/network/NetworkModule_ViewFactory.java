/*
 * Supplies the network screen's view by calling the module's view() method. get() throws a
 * NullPointerException with the given message if that method returns null, while proxyView returns
 * the module's value without that check.
 */
package com.lorrodex.mentifi.ui.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ViewFactory implements Factory<NetworkContract.View> {
  private final NetworkModule module;

  public NetworkModule_ViewFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkContract.View get() {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkContract.View> create(NetworkModule module) {
    return new NetworkModule_ViewFactory(module);
  }

  public static NetworkContract.View proxyView(NetworkModule instance) {
    return instance.view();
  }
}
