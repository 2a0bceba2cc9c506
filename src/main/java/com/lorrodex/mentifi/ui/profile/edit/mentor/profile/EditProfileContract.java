/*
 * Groups the edit-profile screen's roles: the view shows progress and results, the presenter takes
 * mentor or mentee form values, and the interactor sends a token with a string field map and
 * reports through EditProfileInteractor.OnEditListener.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import java.util.HashMap;

public interface EditProfileContract {

    interface View {
        void showProgress();

        void onSuccess();

        void onError(String message);

        void onNetworkError();

    }

    interface Presenter {
        void saveEditMentor(String token, long userId, String firstName, String lastName, int gender, String workPhone, String mobilePhone, String base64ProfilePhoto);

        void saveEditMentee(String token, long userId, String firstName, String lastName, String preferredName, int gender, String workPhone, String mobilePhone, String base64ProfilePhoto);
    }

    interface Interactor {
        void saveEdit(String token, HashMap<String, String> fieldsMap, EditProfileInteractor.OnEditListener listener);
    }
}
