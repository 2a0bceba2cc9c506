/*
 * Supplies the contract presenter for Dagger. get takes a ProfilePresenter from its provider,
 * hands it to the module's presenter method and returns the result. It throws a
 * NullPointerException with the message below if that result is null. proxyPresenter calls the
 * module method directly, without the check.
 */
package com.lorrodex.mentifi.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_PresenterFactory implements Factory<ProfileContract.Presenter> {
    private final ProfileModule module;
    private final Provider<ProfilePresenter> presenterProvider;

    public ProfileModule_PresenterFactory(ProfileModule module, Provider<ProfilePresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ProfileContract.Presenter get() {
        // The presenter provider runs first, so any work it does finishes before the module method
        // sees the presenter.
        return Preconditions.checkNotNull(
                module.presenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileContract.Presenter> create(ProfileModule module, Provider<ProfilePresenter> presenterProvider) {
        return new ProfileModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link ProfileModule#presenter(ProfilePresenter)}.
     */
    public static ProfileContract.Presenter proxyPresenter(ProfileModule instance, ProfilePresenter profilePresenter) {
        // Returns the module's result unchecked.
        return instance.presenter(profilePresenter);
    }
}
