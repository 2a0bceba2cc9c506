/*
 * Binds the connect-network contract types for the scope. The View is the instance given to the
 * constructor, while Interactor and Presenter are met by the concrete ConnectNetworkInteractor and
 * ConnectNetworkPresenter that the graph builds.
 */
package com.lorrodex.mentifi.ui.network.connect;

import dagger.Provides;

@dagger.Module
public class ConnectNetworkModule {
    private final ConnectNetworkContract.View view;

    public ConnectNetworkModule(ConnectNetworkContract.View view) {
        this.view = view;
    }

    @Provides
    @ConnectNetworkScope
    ConnectNetworkContract.View view() {
        return view;
    }

    @Provides
    @ConnectNetworkScope
    ConnectNetworkContract.Interactor interactor(ConnectNetworkInteractor interactor) {
        return interactor;
    }

    @Provides
    @ConnectNetworkScope
    ConnectNetworkContract.Presenter presenter(ConnectNetworkPresenter presenter) {
        return presenter;
    }
}
