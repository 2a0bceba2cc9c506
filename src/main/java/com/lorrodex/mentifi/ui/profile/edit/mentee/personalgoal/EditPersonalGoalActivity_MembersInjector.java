/*
 * Sets the activity's presenter field from a provider. injectMembers fetches one presenter per
 * call and assigns it through the static injectMPresenter, which writes the package-visible field
 * directly.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalGoalActivity_MembersInjector implements MembersInjector<EditPersonalGoalActivity> {
    private final Provider<EditPersonalGoalContract.Presenter> mPresenterProvider;

    public EditPersonalGoalActivity_MembersInjector(
            Provider<EditPersonalGoalContract.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditPersonalGoalActivity> create(
            Provider<EditPersonalGoalContract.Presenter> mPresenterProvider) {
        return new EditPersonalGoalActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditPersonalGoalActivity instance) {
        // Each call fetches from the provider. With a memoizing provider, repeated injections
        // share one presenter.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(EditPersonalGoalActivity instance,
                                        EditPersonalGoalContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
