/*
 * Builds a new ExperiencePresenter on every get. It calls the no-argument constructor, then fills
 * mView and mInteractor through ExperiencePresenter_MembersInjector using the two providers.
 * newExperiencePresenter returns a presenter whose fields are still null.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperiencePresenter_Factory implements Factory<ExperiencePresenter> {
    private final Provider<ExperienceContract.View> mViewProvider;

    private final Provider<ExperienceContract.Interactor> mInteractorProvider;

    public ExperiencePresenter_Factory(
            Provider<ExperienceContract.View> mViewProvider,
            Provider<ExperienceContract.Interactor> mInteractorProvider) {
        this.mViewProvider = mViewProvider;
        this.mInteractorProvider = mInteractorProvider;
    }

    @Override
    public ExperiencePresenter get() {
        ExperiencePresenter presenter = new ExperiencePresenter();
        // The view is set before the interactor, each read fresh from its provider. Every
        // presenter therefore gets whatever instances those providers hand out at that moment.
        ExperiencePresenter_MembersInjector.injectMView(presenter, mViewProvider.get());
        ExperiencePresenter_MembersInjector.injectMInteractor(presenter, mInteractorProvider.get());
        return presenter;
    }

    public static Factory<ExperiencePresenter> create(
            Provider<ExperienceContract.View> mViewProvider,
            Provider<ExperienceContract.Interactor> mInteractorProvider) {
        return new ExperiencePresenter_Factory(mViewProvider, mInteractorProvider);
    }

    public static ExperiencePresenter newExperiencePresenter() {
        return new ExperiencePresenter();
    }
}
