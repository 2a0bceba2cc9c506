/*
 * Dagger factory for NetworkRequestedContract.Presenter. Each get() obtains a
 * NetworkRequestedPresenter from presenterProvider and routes it through the module's mPresenter
 * method.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkRequestedModule_MPresenterFactory implements Factory<NetworkRequestedContract.Presenter> {
    private final NetworkRequestedModule module;
    private final Provider<NetworkRequestedPresenter> presenterProvider;

    public NetworkRequestedModule_MPresenterFactory(NetworkRequestedModule module, Provider<NetworkRequestedPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }


    @Override
    public NetworkRequestedContract.Presenter get() {
        // A null result from mPresenter throws a NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(module.mPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetworkRequestedContract.Presenter> create(NetworkRequestedModule module, Provider<NetworkRequestedPresenter> presenterProvider) {
        return new NetworkRequestedModule_MPresenterFactory(module,presenterProvider);
    }

    /**
     * Calls mPresenter directly on the given module, with no provider lookup and no null check,
     * for callers that already hold a presenter.
     */
    public static NetworkRequestedContract.Presenter proxyMPresenter(NetworkRequestedModule instance, NetworkRequestedPresenter presenter){
        return instance.mPresenter(presenter);
    }
}
