/*
 * Provides the View, Interactor and Presenter bindings for the requested-network component,
 * exposing the fragment handed to the constructor as the View.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import dagger.Provides;

/**
 * ********************************************************************************************************************
 *
 * @description used to store the methods used for dependency injection.
 * ********************************************************************************************************************
 */
@dagger.Module
public class NetworkRequestedModule {
    /**
     * The fragment passed in when the component is built; the presenter receives it through
     * mView().
     */
    private final NetworkRequestedContract.View mView;

    public NetworkRequestedModule(NetworkRequestedContract.View view) {
        mView = view;
    }

    @NetworkRequestedScope
    @Provides
    NetworkRequestedContract.View mView() {
        return mView;
    }

    /**
     * Binds the Interactor interface to the injectable NetworkRequestedInteractor, which is built
     * by NetworkRequestedInteractor_Factory.
     */
    @NetworkRequestedScope
    @Provides
    NetworkRequestedContract.Interactor mInteractor(NetworkRequestedInteractor interactor) {
        return interactor;
    }

    /**
     * Binds the Presenter interface to NetworkRequestedPresenter. Being scoped, it yields one
     * presenter per component, which is the one initView takes.
     */
    @NetworkRequestedScope
    @Provides
    NetworkRequestedContract.Presenter mPresenter(NetworkRequestedPresenter presenter) {
        return presenter;
    }
}
