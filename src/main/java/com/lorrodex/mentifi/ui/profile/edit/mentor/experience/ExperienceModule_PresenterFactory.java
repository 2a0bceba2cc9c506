/*
 * Supplies the experience screen's presenter contract. Each call to get takes an
 * ExperiencePresenter from the injected provider and passes it through ExperienceModule.presenter.
 * A null result is rejected.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperienceModule_PresenterFactory implements Factory<ExperienceContract.Presenter> {
    private final ExperienceModule module;

    private final Provider<ExperiencePresenter> presenterProvider;

    public ExperienceModule_PresenterFactory(ExperienceModule module, Provider<ExperiencePresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ExperienceContract.Presenter get() {
        // The provider is asked again on every get, so whether callers share one presenter depends
        // on that provider. A null from the module method throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExperienceContract.Presenter> create(
            ExperienceModule module, Provider<ExperiencePresenter> presenterProvider) {
        return new ExperienceModule_PresenterFactory(module, presenterProvider);
    }

    /** Proxies {@link ExperienceModule#presenter(ExperiencePresenter)}. */
    public static ExperienceContract.Presenter proxyPresenter(
            ExperienceModule instance, ExperiencePresenter presenter) {
        // Unlike get, this calls the module method directly and does no null check on the result.
        return instance.presenter(presenter);
    }
}
