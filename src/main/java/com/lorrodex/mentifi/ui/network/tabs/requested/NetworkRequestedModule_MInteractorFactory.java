/*
 * Supplies the requested-connections screen's Interactor contract to Dagger. Each get() takes a
 * concrete NetworkRequestedInteractor from interactorProvider and passes it through the module's
 * mInteractor method, which decides which object actually stands in for the contract.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkRequestedModule_MInteractorFactory implements Factory<NetworkRequestedContract.Interactor> {
    private final NetworkRequestedModule module;
    private final Provider<NetworkRequestedInteractor> interactorProvider;

    public NetworkRequestedModule_MInteractorFactory(NetworkRequestedModule module, Provider<NetworkRequestedInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }


    @Override
    public NetworkRequestedContract.Interactor get() {
        // The provider is queried again on every get(), so any reuse of one instance comes from
        // how this factory is wrapped. A null from mInteractor throws a NullPointerException here
        // and never reaches the presenter.
        return Preconditions.checkNotNull(
                module.mInteractor(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetworkRequestedContract.Interactor> create(NetworkRequestedModule module, Provider<NetworkRequestedInteractor> interactorProvider) {
        return new NetworkRequestedModule_MInteractorFactory(module,interactorProvider);
    }

    /** Proxies {@link NetworkRequestedModule#mInteractor(NetworkRequestedInteractor)}. */
    public static NetworkRequestedContract.Interactor proxyMInteractor(NetworkRequestedModule instance, NetworkRequestedInteractor interactor){
        return instance.mInteractor(interactor);
    }
}
