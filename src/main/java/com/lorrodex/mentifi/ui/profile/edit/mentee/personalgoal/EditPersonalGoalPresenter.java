/*
 * Forwards a personal-goal edit from the view to the injected interactor, passing itself as the
 * listener. It then maps the interactor's callbacks back onto the matching view methods. Both
 * fields must be injected before any call, because nothing here checks them. On error only the
 * message reaches the view; the title is dropped.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import javax.inject.Inject;

public class EditPersonalGoalPresenter implements EditPersonalGoalContract.Presenter, EditPersonalGoalInteractor.OnEditPersonalGoalListener {

    @Inject EditPersonalGoalContract.View mView;

    @Inject EditPersonalGoalContract.Interactor mInteractor;

    @Inject
    public EditPersonalGoalPresenter() {
    }

    @Override
    public void onLoad() {
        mView.showProgress();
    }

    @Override
    public void onSuccess() {
        mView.onEditSuccess();
    }

    @Override
    public void onError(String title, String error) {
        mView.showError(error);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }

    @Override
    public void editPersonalGoal(String authorization, String userId, String bio, String email) {
        this.mInteractor.editPersonalGoal(authorization, userId, bio, email, this);
    }
}
