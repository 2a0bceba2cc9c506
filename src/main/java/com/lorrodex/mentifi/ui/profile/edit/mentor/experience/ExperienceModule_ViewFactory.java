/*
 * Supplies the experience view contract from ExperienceModule.view. get rejects a null result,
 * while proxyView returns the module's value unchecked.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperienceModule_ViewFactory implements Factory<ExperienceContract.View> {
    private final ExperienceModule module;

    public ExperienceModule_ViewFactory(ExperienceModule module) {
        this.module = module;
    }

    @Override
    public ExperienceContract.View get() {
        // The module method runs on every get, and this factory keeps no instance of its own.
        return Preconditions.checkNotNull(
                module.view(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExperienceContract.View> create(ExperienceModule module) {
        return new ExperienceModule_ViewFactory(module);
    }

    /** Proxies {@link ExperienceModule#view()}. */
    public static ExperienceContract.View proxyView(ExperienceModule instance) {
        return instance.view();
    }
}
