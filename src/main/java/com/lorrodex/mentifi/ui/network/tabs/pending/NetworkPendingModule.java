/*
 * Declares the Dagger bindings for this screen: the fragment as the view, and the concrete
 * interactor and presenter behind their contract interfaces, all in NetworkPendingScope.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkPendingModule {

    private final NetworkPendingContract.View mView;

    /**
     * Receives the fragment in initView so the presenter can be given that same view.
     */
    public NetworkPendingModule(NetworkPendingContract.View view) {
        this.mView = view;
    }

    @Provides
    @NetworkPendingScope
        /*package*/ NetworkPendingContract.View mView() {
        return mView;
    }

    @Provides
    @NetworkPendingScope
        /*package*/ NetworkPendingContract.Interactor mInteractor(NetworkPendingInteractor interactor) {
        return interactor;
    }

    @Provides
    @NetworkPendingScope
        /*package*/ NetworkPendingContract.Presenter mPresenter(NetworkPendingPresenter presenter) {
        return presenter;
    }
}
