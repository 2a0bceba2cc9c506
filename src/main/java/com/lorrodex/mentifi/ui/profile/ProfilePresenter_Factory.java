/*
 * Creates ProfilePresenter instances for Dagger. get constructs one and then sets its view and
 * interactor from the two providers, view first, so each call returns a new presenter with both
 * fields filled. newProfilePresenter returns one with neither field set.
 */
package com.lorrodex.mentifi.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    private final Provider<ProfileContract.View> viewProvider;
    private final Provider<ProfileContract.Interactor> interactorProvider;

    public ProfilePresenter_Factory(Provider<ProfileContract.View> viewProvider, Provider<ProfileContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProfilePresenter get() {
        ProfilePresenter instance = new ProfilePresenter();
        ProfilePresenter_MembersInjector.injectView(instance, viewProvider.get());
        // Both providers are asked on every get; nothing is cached here.
        ProfilePresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
        return instance;
    }

    public static Factory<ProfilePresenter> create(Provider<ProfileContract.View> viewProvider, Provider<ProfileContract.Interactor> interactorProvider) {
        return new ProfilePresenter_Factory(viewProvider, interactorProvider);
    }

    public static ProfilePresenter newProfilePresenter() {
        // The fields stay null until injected, and the presenter's methods need both of them.
        return new ProfilePresenter();
    }
}
