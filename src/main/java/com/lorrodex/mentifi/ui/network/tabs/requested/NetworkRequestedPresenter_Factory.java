/*
 * Builds NetworkRequestedPresenter instances for Dagger. It creates the presenter with its empty
 * constructor, then sets the view, interactor and validation fields from three providers. Because
 * those fields are assigned only after construction, the presenter's constructor cannot use them.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NetworkRequestedPresenter_Factory implements Factory<NetworkRequestedPresenter> {
    private final Provider<NetworkRequestedContract.View> mViewProvider;
    private final Provider<NetworkRequestedContract.Interactor> mInteractorProvider;
    private final Provider<MentifiValidation> mValidationProvider;

    public NetworkRequestedPresenter_Factory(Provider<NetworkRequestedContract.View> mViewProvider, Provider<NetworkRequestedContract.Interactor> mInteractorProvider, Provider<MentifiValidation> mValidationProvider) {
        this.mViewProvider = mViewProvider;
        this.mInteractorProvider = mInteractorProvider;
        this.mValidationProvider = mValidationProvider;
    }


    @Override
    public NetworkRequestedPresenter get() {
        // Construction comes first, then field injection in the order view, interactor,
        // validation. Each provider is read once per get(), and a new presenter is built on every
        // call.
        NetworkRequestedPresenter instance = newNetworkRequestedPresenter();
        NetworkRequestedPresenter_MembersInjector.injectMView(instance,mViewProvider.get());
        NetworkRequestedPresenter_MembersInjector.injectMInteractor(instance,mInteractorProvider.get());
        NetworkRequestedPresenter_MembersInjector.injectMValidation(instance, mValidationProvider.get());
        return instance;
    }

    public static Factory<NetworkRequestedPresenter> create(Provider<NetworkRequestedContract.View> mViewProvider, Provider<NetworkRequestedContract.Interactor> mInteractorProvider, Provider<MentifiValidation> mValidationProvider) {
        return new NetworkRequestedPresenter_Factory(mViewProvider,mInteractorProvider,mValidationProvider);
    }

    /**Proxy method {@link NetworkRequestedPresenter#NetworkRequestedPresenter()}*/
    public static NetworkRequestedPresenter newNetworkRequestedPresenter(){
        return new NetworkRequestedPresenter();
    }
}
