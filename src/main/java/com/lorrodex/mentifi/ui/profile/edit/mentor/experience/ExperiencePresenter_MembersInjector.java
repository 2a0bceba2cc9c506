/*
 * Sets ExperiencePresenter's @Inject fields on an instance that already exists. injectMembers
 * reads one value from each provider and writes the view, then the interactor. The static
 * injectMView and injectMInteractor each do one of those assignments, and
 * ExperiencePresenter_Factory calls them after constructing a presenter.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperiencePresenter_MembersInjector
        implements MembersInjector<ExperiencePresenter> {
    private final Provider<ExperienceContract.View> mViewProvider;

    private final Provider<ExperienceContract.Interactor> mInteractorProvider;

    public ExperiencePresenter_MembersInjector(
            Provider<ExperienceContract.View> mViewProvider,
            Provider<ExperienceContract.Interactor> mInteractorProvider) {
        this.mViewProvider = mViewProvider;
        this.mInteractorProvider = mInteractorProvider;
    }

    public static MembersInjector<ExperiencePresenter> create(
            Provider<ExperienceContract.View> mViewProvider,
            Provider<ExperienceContract.Interactor> mInteractorProvider) {
        return new ExperiencePresenter_MembersInjector(mViewProvider, mInteractorProvider);
    }

    @Override
    public void injectMembers(ExperiencePresenter instance) {
        injectMView(instance, mViewProvider.get());
        injectMInteractor(instance, mInteractorProvider.get());
    }

    public static void injectMView(
            ExperiencePresenter instance, ExperienceContract.View mView) {
        // A plain field write, which only compiles because this class shares the presenter's
        // package. Making mView or mInteractor private would break it.
        instance.mView = mView;
    }

    public static void injectMInteractor(
            ExperiencePresenter instance,
            ExperienceContract.Interactor mInteractor) {
        instance.mInteractor = mInteractor;
    }
}
