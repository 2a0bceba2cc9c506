/*
 * Links the education editing screen to the network layer: each contract method forwards its
 * arguments to EducationMenteeInteractor and passes this presenter as the listener. The
 * interactor's callbacks then come back to onLoad, onSuccess, onError or onNetworkError, which map
 * one to one onto view calls for progress, success, error text and network error. Both fields are
 * set by injection after construction and must be in place before any method runs.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import javax.inject.Inject;

public class EducationMenteePresenter implements EducationMenteeContract.Presenter,
        EducationMenteeInteractor.OnEditEducationListener {

    @Inject
    EducationMenteeContract.View mView;
    /**
     * Typed as the concrete class, so it is filled from the EducationMenteeInteractor provider
     * rather than from the module's Interactor interface binding.
     */
    @Inject
    EducationMenteeInteractor mInteractor;

    @Inject
    public EducationMenteePresenter(){}

    @Override
    public void onLoad() {
        mView.showProgress();
    }

    @Override
    public void onSuccess() {
        mView.onSuccess();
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
    public void addPreviousEducation(String bearer, long profileId, String degree, String fieldOfStudy,
                                     String hint, String description) {
        // The hint and description arguments fill the interactor's startDate and endDate
        // parameters, so they are sent as dateAttendedStart and dateAttendedEnd.
        mInteractor.addPreviousEducation(bearer, profileId, degree, fieldOfStudy, hint, description,this);
    }

    @Override
    public void deleteEducation(String bearer, long profileId, long educationId) {
        mInteractor.deleteEducation(bearer, profileId, educationId, this);
    }

    @Override
    public void editPreviousEducation(String bearer, long profileId, String degree, String fieldOfStudy,
                                      String hint, String description,String educationId) {
        mInteractor.editPreviousEducation(bearer, profileId, degree, fieldOfStudy, hint, description, educationId,this);
    }

    @Override
    public void addCurrentEducation(String bearer, long profileId, String degree, String fieldOfStudy,
                                    String grade, String modeOfStudy, String isCurrentEducation) {
        mInteractor.addCurrentEducation(bearer, profileId, degree, fieldOfStudy, grade, modeOfStudy, isCurrentEducation, this);
    }

    @Override
    public void editCurrentEducation(String bearer, long profileId, String degree, String fieldOfStudy,
                                     String grade, String modeOfStudy, String isCurrentEducation,String educationId) {
        mInteractor.editCurrentEducation(bearer, profileId, degree, fieldOfStudy, grade, modeOfStudy, isCurrentEducation,educationId, this);
    }

    @Override
    public boolean isDateValid(String dateAttendStart, String dateAttendEnd) {
        // Both strings are parsed as base-10 longs, so a non-numeric or null value throws
        // NumberFormatException; "100" and "200" give true, while "200" and "200" give false
        // because the comparison is strict.
        return Long.valueOf(dateAttendStart) < Long.valueOf(dateAttendEnd);
    }


}
