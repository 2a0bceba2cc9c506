/*
 * Supplies ConnectNetworkContract.Presenter by getting a ConnectNetworkPresenter from its provider
 * and passing it through the module's presenter() method. get() throws NullPointerException if the
 * module returns null. proxyPresenter() calls the module method directly, without the provider or
 * that check.
 */
package com.lorrodex.mentifi.ui.network.connect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectNetworkModule_PresenterFactory implements Factory<ConnectNetworkContract.Presenter> {
  private final ConnectNetworkModule module;

  private final Provider<ConnectNetworkPresenter> presenterProvider;

  public ConnectNetworkModule_PresenterFactory(ConnectNetworkModule module, Provider<ConnectNetworkPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConnectNetworkContract.Presenter get() {
    // Each get() builds a new ConnectNetworkPresenter whose view and interactor are injected by
    // its provider. DoubleCheck in the component keeps the first result.
    ConnectNetworkContract.Presenter provided = module.presenter(presenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConnectNetworkContract.Presenter> create(ConnectNetworkModule module, Provider<ConnectNetworkPresenter> presenterProvider) {
    return new ConnectNetworkModule_PresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ConnectNetworkModule#presenter}. */
  public static ConnectNetworkContract.Presenter proxyPresenter(ConnectNetworkModule instance, ConnectNetworkPresenter presenter) {
    return instance.presenter(presenter);
  }
}
