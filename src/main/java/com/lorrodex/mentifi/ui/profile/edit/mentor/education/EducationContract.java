/*
 * Groups the View, Presenter and Interactor roles of the education screen. The activity implements
 * View, and the presenter calls Interactor with listener objects from EducationInteractor, then
 * reports back through View. Edit results come through OnDeleteEducationListener, the same
 * listener type that delete uses.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

public interface EducationContract {

    interface View {

        void showProgress();

        void showError(String errorMsg);

        void onAddSuccess();

        void showNetworkError();
    }

    interface Presenter {

        void addEducation(String token, long systemUserId, String degree, String name, String start, String end);

        boolean isDateValid(String start, String end);

        void deleteEducation(String token, long systemUserId, long id);

        void editEducation(String token, long systemUserId, String degree, String institution, String start, String end, String stringId);
    }

    interface Interactor {

        void addEducation(String token, long systemUserId, String degree, String name, String start, String end, EducationInteractor.OnAddEducationListener listener);

        void deleteEducation(String token, long systemUserId, long id, EducationInteractor.OnDeleteEducationListener listener);

        void editEducation(String token, long systemUserId, String degree, String institution, String start, String end, String stringId, EducationInteractor.OnDeleteEducationListener listener);
    }
}
