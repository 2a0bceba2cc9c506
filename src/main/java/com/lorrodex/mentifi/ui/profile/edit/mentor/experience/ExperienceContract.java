/*
 * Contract that ties together the experience editing screens, the presenter that receives their
 * requests and the interactor that performs them. Views call Presenter methods with a token and a
 * system user id. Interactor methods report back through ExperienceInteractor listener types, and
 * the results come back to the screen through the View callbacks.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import com.lorrodex.mentifi.data.EditExperience;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.data.networkresponse.profile.ExperiencesItem;

import java.util.HashMap;
import java.util.List;

public interface ExperienceContract {

    /**
     * Callbacks a screen provides. onSuccess and the two error calls end an operation, and
     * showProgressDialog starts one.
     */
    interface View {
        void populateSubject(ResponseSubject data);
        void onSuccess();
        void showError(String message);
        void showNetworkError();
        void showProgressDialog(String message);
    }

    /**
     * Entry points for the screens. Each one takes the token string and the system user id,
     * followed by the data to send.
     */
    interface Presenter {
        void loadSubjectPreferences(String token);
        void addSubjectExperiences(String token, long systemUserId, List<HashMap<String, String>> data);
        /**
         * Employment takes extra resume and file arguments beyond those of a plain previous
         * experience.
         */
        void addEmployment(String token, long systemUserId, String title, String company, String startDate, String endDate, String location, String description, boolean currentEmployment, String resume, String file, String user, String of);
        /**
         * endDate comes before startDate in this signature, the reverse of addEmployment, so
         * arguments must be passed by position with care.
         */
        void addPreviousExperience(String token, long systemUserId, String title, String company, String endDate, String startDate, String location, String description, boolean currentExperience);
        void editCurrentEmployment(String token, long systemUserId, long id, String title, String company, String startDate, String location, boolean currentEmployment, String name, String file, String user, String of);
        void editCurrentExperience(String token, long systemUserId, long id, String title, String company, String startDate, String location, boolean currentExperience);
        /**
         * Here too endDate precedes startDate.
         */
        void editPreviousExperience(String token, long systemUserId, long id, String title, String company, String endDate, String startDate, String location, String description, boolean currentExperience);
        void deleteExperience(String token, long systemUserId, String id);
        void deleteResume(String token, long systemUserId, ExperiencesItem data);
        void editInformalExperiences(String token, long systemUserId, List<HashMap<String, String>> data);
    }

    /**
     * Performs the requests. Add and edit take a single EditExperience instead of the separate
     * fields the Presenter receives.
     */
    interface Interactor {
        void loadSubjectPreferences(String token, ExperienceInteractor.OnLoadSubjectListener listener);
        /**
         * The third parameter, although named listener, is the data list. The callback is
         * onEditListener.
         */
        void addSubjectExperiences(String token, long systemUserId, List<HashMap<String, String>> listener, ExperienceInteractor.OnEditListener onEditListener);
        void addExperience(String token, long systemUserId, EditExperience data, ExperienceInteractor.OnEditListener listener);
        void editExperience(String token, long systemUserId, EditExperience data, ExperienceInteractor.OnEditListener listener);
        void deleteExperience(String token, long systemUserId, String id, ExperienceInteractor.OnEditListener listener);
        /**
         * Takes an EditExperience, while the Presenter's deleteResume takes an ExperiencesItem.
         */
        void deleteResume(String token, long systemUserId, EditExperience data, ExperienceInteractor.OnEditListener listener);
        void editInformalExperiences(String token, long systemUserId, List<HashMap<String, String>> data, ExperienceInteractor.OnEditListener listener);
    }

}
