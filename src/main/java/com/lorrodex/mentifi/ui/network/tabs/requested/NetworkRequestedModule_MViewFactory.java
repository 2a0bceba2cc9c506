/*
 * Dagger factory for NetworkRequestedContract.View that takes the view straight from the module's
 * mView method, which needs no other dependency.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkRequestedModule_MViewFactory implements Factory<NetworkRequestedContract.View> {
    private final NetworkRequestedModule module;

    public NetworkRequestedModule_MViewFactory(NetworkRequestedModule module) {
        this.module = module;
    }

    @Override
    public NetworkRequestedContract.View get() {
        // Rejects a null view with a NullPointerException, so this factory never hands out a null
        // view.
        return Preconditions.checkNotNull(module.mView(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetworkRequestedContract.View> create(NetworkRequestedModule module) {
        return new NetworkRequestedModule_MViewFactory(module);
    }

    /** Proxies {@link NetworkRequestedModule#mView()}. */
    public static NetworkRequestedContract.View proxyMView(NetworkRequestedModule instance) {
        return instance.mView();
    }
}
