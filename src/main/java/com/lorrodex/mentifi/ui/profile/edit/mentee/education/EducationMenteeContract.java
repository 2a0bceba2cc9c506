/*
 * Groups three interfaces for the mentee education screen: the View the presenter reports to, the
 * Presenter the view calls, and the Interactor that receives each request along with a listener.
 * Token and system user id travel with every add, edit and delete request.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

public class EducationMenteeContract {
    /**
     * Callbacks the activity implements; it finishes on onSuccess and stays open on either error.
     */
    interface View {
        void onSuccess();
        void showProgress();
        void showError(String errorMessage);
        void showNetworkError();
    }

    interface Presenter {
        /**
         * The activity checks this before editPreviousEducation, passing the strings
         * DateTimeHelper.convertDateToEpoch returns.
         */
        boolean isDateValid(String startDate, String endDate);
        void editPreviousEducation(String token, long systemUserId, String degree, String institution,
                                   String startDate, String endDate, String educationId);
        /**
         * isCurrent is a boolean passed as a string, and institutionId carries the entry id; the
         * activity sends String.valueOf of its fields.
         */
        void editCurrentEducation(String token, long systemUserId, String degree, String institution, String grade,
                                  String modeOfStudy, String isCurrent, String institutionId);
        /**
         * Delete takes the entry id as a long, unlike the string ids of the edit calls.
         */
        void deleteEducation(String token, long systemUserId, long institutionId);
        /**
         * The add calls take the same values as the edit calls, minus an entry id.
         */
        void addCurrentEducation(String token, long systemUserId, String degree, String institution, String grade,
                                  String modeOfStudy, String isCurrent);
        void addPreviousEducation(String token, long systemUserId, String degree, String institution,
                                   String startDate, String endDate);
    }

    /**
     * Mirrors the Presenter's requests, with each one taking an
     * EducationMenteeInteractor.OnEditEducationListener as its last argument.
     */
    interface Interactor {
        void editPreviousEducation(String token, long systemUserId, String degree, String institution,
                                   String startDate, String endDate, String educationId, EducationMenteeInteractor.OnEditEducationListener listener);
        void editCurrentEducation(String token, long systemUserId, String degree, String institution, String grade,
                                  String modeOfStudy, String isCurrent, String institutionId, EducationMenteeInteractor.OnEditEducationListener listener);
        void deleteEducation(String token, long systemUserId, long institutionId, EducationMenteeInteractor.OnEditEducationListener listener);
        void addCurrentEducation(String token, long systemUserId, String degree, String institution, String grade,
                                  String modeOfStudy, String isCurrent, EducationMenteeInteractor.OnEditEducationListener listener);
        void addPreviousEducation(String token, long systemUserId, String degree, String institution,
                                   String startDate, String endDate, EducationMenteeInteractor.OnEditEducationListener listener);
    }
}
