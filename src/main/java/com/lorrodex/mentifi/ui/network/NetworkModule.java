/*
 * Binds the network screen's contract types for Dagger. The view is the instance passed in, and
 * the interactor and presenter interfaces map to NetworkInteractor and NetworkPresenter, all under
 * NetworkScope.
 */
package com.lorrodex.mentifi.ui.network;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkModule {
    /**
     * Held for the module's lifetime, so every graph built from this module uses this one view.
     */
    private final NetworkContract.View view;

    public NetworkModule(NetworkContract.View view) {
        this.view = view;
    }

    @Provides
    @NetworkScope
    NetworkContract.View view() {
        return view;
    }

    @Provides
    @NetworkScope
    NetworkContract.Interactor interactor(NetworkInteractor interactor) {
        return interactor;
    }

    @Provides
    @NetworkScope
    NetworkContract.Presenter presenter(NetworkPresenter presenter) {
        return presenter;
    }
}
