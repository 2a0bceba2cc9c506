/*
 * Supplies the contract interactor for Dagger. It passes a ProfileInteractor from its provider to
 * the module's interactor method and returns that method's result. get rejects a null result with
 * a NullPointerException carrying the message below. proxyInteractor calls the same module method
 * without that check.
 */
package com.lorrodex.mentifi.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_InteractorFactory implements Factory<ProfileContract.Interactor> {
    private final ProfileModule module;
    private final Provider<ProfileInteractor> interactorProvider;

    public ProfileModule_InteractorFactory(ProfileModule module, Provider<ProfileInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProfileContract.Interactor get() {
        // The provider is asked first and the module second; if the module returns null, the check
        // throws instead of handing null to the caller.
        return Preconditions.checkNotNull(
                module.interactor(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileContract.Interactor> create(ProfileModule module, Provider<ProfileInteractor> interactorProvider) {
        return new ProfileModule_InteractorFactory(module, interactorProvider);
    }

    /**
     * Proxies {@link ProfileModule#interactor(ProfileInteractor)}.
     */
    public static ProfileContract.Interactor proxyInteractor(ProfileModule instance, ProfileInteractor profileInteractor) {
        // Returns the module's result as is, null included.
        return instance.interactor(profileInteractor);
    }
}
