/*
 * Supplies the View held by ConnectNetworkModule. get() throws NullPointerException when the
 * module was built with a null view, so a missing view fails at lookup rather than later inside
 * the presenter. proxyView() returns the view without that check.
 */
package com.lorrodex.mentifi.ui.network.connect;

import dagger.internal.Factory;

public final class ConnectNetworkModule_ViewFactory implements Factory<ConnectNetworkContract.View> {
  private final ConnectNetworkModule module;

  public ConnectNetworkModule_ViewFactory(ConnectNetworkModule module) {
    this.module = module;
  }

  @Override
  public ConnectNetworkContract.View get() {
    ConnectNetworkContract.View provided = module.view();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConnectNetworkContract.View> create(ConnectNetworkModule module) {
    return new ConnectNetworkModule_ViewFactory(module);
  }

  /** Proxies {@link ConnectNetworkModule#view}. */
  public static ConnectNetworkContract.View proxyView(ConnectNetworkModule instance) {
    return instance.view();
  }
}
