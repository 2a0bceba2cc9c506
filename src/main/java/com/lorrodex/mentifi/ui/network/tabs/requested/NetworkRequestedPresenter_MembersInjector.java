/*
 * Sets the three injected fields of an already constructed NetworkRequestedPresenter.
 * injectMembers sets all of them at once, and the static helpers set them one at a time. The
 * helpers write the presenter's package-private fields directly, which only works from inside its
 * package.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NetworkRequestedPresenter_MembersInjector implements MembersInjector<NetworkRequestedPresenter> {
    private final Provider<NetworkRequestedContract.View> mViewProvider;
    private final Provider<NetworkRequestedContract.Interactor> mInteractorProvider;
    private final Provider<MentifiValidation> mValidationProvider;

    public NetworkRequestedPresenter_MembersInjector(Provider<NetworkRequestedContract.View> mViewProvider, Provider<NetworkRequestedContract.Interactor> mInteractorProvider, Provider<MentifiValidation> mValidationProvider) {
        this.mViewProvider = mViewProvider;
        this.mInteractorProvider = mInteractorProvider;
        this.mValidationProvider = mValidationProvider;
    }

    public static MembersInjector<NetworkRequestedPresenter> create(Provider<NetworkRequestedContract.View> mViewProvider, Provider<NetworkRequestedContract.Interactor> mInteractorProvider, Provider<MentifiValidation> mValidationProvider) {
        return new NetworkRequestedPresenter_MembersInjector(mViewProvider,mInteractorProvider,mValidationProvider);
    }


    @Override
    public void injectMembers(NetworkRequestedPresenter instance) {
        // Each call reads a fresh value from every provider, so injecting the same presenter twice
        // replaces all three fields.
        injectMView(instance,mViewProvider.get());
        injectMInteractor(instance,mInteractorProvider.get());
        injectMValidation(instance, mValidationProvider.get());
    }

    /**
     * Assigns without a null check, so a null argument leaves the field null.
     */
    public static void injectMView(NetworkRequestedPresenter instance, NetworkRequestedContract.View view){
        instance.mView = view;
    }

    public static void injectMInteractor(NetworkRequestedPresenter instance,NetworkRequestedContract.Interactor interactor){
        instance.mInteractor = interactor;
    }

    public static void injectMValidation(NetworkRequestedPresenter instance,MentifiValidation validation){
        instance.mValidation = validation;
    }
}
