/*
 * Defines the three roles of the preferences screen. The view shows results, the presenter takes
 * requests from the view, and the interactor performs the calls and reports back through listener
 * callbacks.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import com.lorrodex.mentifi.data.AddSubjectPreferences;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;

public interface PreferencesContract {

    interface View {
        void populateSubject(ResponseSubject response);

        void showSuccess();

        void showError(String title, String message);

        void showNetworkError();

        void showProgressDialog();
    }

    interface Presenter {
        void loadSubjectPreferences(String token);

        void editSubjectPreferences(String token, long mSystemUserId, AddSubjectPreferences addSubjectPreferences);
    }

    interface Interactor {
        void loadSubjectPreferences(String token, PreferencesInteractor.OnLoadSubjectListener listener);

        /**
         * The listener argument receives load, success and failure callbacks for the save request.
         */
        void editSubjectPreferences(String token, long mSystemUserId, AddSubjectPreferences addSubjectPreferences, PreferencesInteractor.OnAddSubjectListener forgotListener);
    }
}
