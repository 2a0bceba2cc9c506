/*
 * Sets the view and interactor fields of an existing ProfilePresenter. injectMembers takes the
 * values from the stored providers, and the two static methods take them as arguments; the
 * presenter factory calls the static methods right after construction. Each field is written
 * directly, so this class must share the presenter's package.
 */
package com.lorrodex.mentifi.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
    private final Provider<ProfileContract.View> viewProvider;
    private final Provider<ProfileContract.Interactor> interactorProvider;

    public ProfilePresenter_MembersInjector(Provider<ProfileContract.View> viewProvider, Provider<ProfileContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<ProfilePresenter> create(Provider<ProfileContract.View> viewProvider, Provider<ProfileContract.Interactor> interactorProvider) {
        return new ProfilePresenter_MembersInjector(viewProvider, interactorProvider);
    }

    @Override
    public void injectMembers(ProfilePresenter instance) {
        // The view is set before the interactor, and each provider is asked once per call.
        injectView(instance, viewProvider.get());
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectView(ProfilePresenter instance, ProfileContract.View view) {
        // Replaces any earlier value without a check.
        instance.view = view;
    }

    public static void injectInteractor(ProfilePresenter instance, ProfileContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
