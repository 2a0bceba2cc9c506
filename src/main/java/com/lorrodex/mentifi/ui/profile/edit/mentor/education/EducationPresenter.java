/*
 * Connects the education edit screen to its interactor. Add, edit and delete pass the caller's
 * arguments unchanged to the interactor, with this object as the listener, and the interactor's
 * callbacks drive the view's progress, success and error displays. Both injected fields must be
 * set before any method runs, since none checks them for null.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import javax.inject.Inject;

public class EducationPresenter implements EducationContract.Presenter,
        EducationInteractor.OnAddEducationListener, EducationInteractor.OnDeleteEducationListener {

    @Inject EducationContract.View mView;

    @Inject EducationContract.Interactor mInteractor;

    @Inject
    public EducationPresenter() {
    }

    @Override
    public void onLoad() {
        mView.showProgress();
    }

    @Override
    public void onSuccess() {
        mView.onAddSuccess();
    }

    @Override
    public void onError(String error) {
        mView.showError(error);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }

    @Override
    public void addEducation(String token, long systemId, String universityName, String degree, String major, String timeUnit) {

        mInteractor.addEducation(token, systemId, universityName, degree, major, timeUnit, this);
    }

    /**
     * A finished delete is reported through the same onAddSuccess view callback that a finished
     * add uses.
     */
    @Override
    public void onDeleteSuccess() {
        mView.onAddSuccess();
    }

    @Override
    public void deleteEducation(String token, long systemId, long eduId) {
        mInteractor.deleteEducation(token, systemId, eduId, this);
    }

    @Override
    public void editEducation(String token, long eduId, String universityName, String degree, String major, String startYear, String endYear) {
        mInteractor.editEducation(token, eduId, universityName, degree, major, startYear, endYear, this);

    }

    @Override
    public boolean isDateValid(String startYear, String endYear) {
        // Compares the years as numbers, so "2010" against "2012" gives true and equal years give
        // false. Text that is not a whole number makes Long.valueOf throw NumberFormatException.
        return Long.valueOf(startYear) < Long.valueOf(endYear);
    }
}
