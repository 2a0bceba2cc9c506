/*
 * Supplies the contract view for Dagger from the module's view method, which takes no
 * dependencies. get throws a NullPointerException if that method returns null, and proxyView calls
 * it without the check.
 */
package com.lorrodex.mentifi.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ViewFactory implements Factory<ProfileContract.View> {
    private final ProfileModule module;

    public ProfileModule_ViewFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public ProfileContract.View get() {
        // Each get calls the module again, so whether callers share one view depends on what the
        // module returns.
        return Preconditions.checkNotNull(
                module.view(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileContract.View> create(ProfileModule module) {
        return new ProfileModule_ViewFactory(module);
    }

    /**
     * Proxies {@link ProfileModule#view()}.
     */
    public static ProfileContract.View proxyView(ProfileModule instance) {
        return instance.view();
    }
}
