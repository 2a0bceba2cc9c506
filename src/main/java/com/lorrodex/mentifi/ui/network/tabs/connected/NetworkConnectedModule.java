/*
 * Supplies the connected screen's view, interactor and presenter under their contract types, each
 * scoped so that one component hands out a single instance. The view is the object passed to the
 * constructor; the interactor and presenter are their concrete classes, built by injection and
 * returned as they are.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import dagger.Provides;

@dagger.Module
public class NetworkConnectedModule {
    private final NetworkConnectedContract.View mView;

    public NetworkConnectedModule(NetworkConnectedContract.View mView) {
        this.mView = mView;
    }

    @Provides
    @NetworkConnectedScope
    NetworkConnectedContract.View mView() { return mView; }

    @Provides
    @NetworkConnectedScope
    NetworkConnectedContract.Interactor mInteractor(NetworkConnectedInteractor interactor) { return interactor; }

    @Provides
    @NetworkConnectedScope
    NetworkConnectedContract.Presenter mPresenter(NetworkConnectedPresenter presenter) { return presenter; }
}
