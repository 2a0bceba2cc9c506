/*
 * Sits between a view and an interactor for subject preferences. Load and edit requests go to the
 * interactor with this presenter as the listener, and the interactor's callbacks come back as
 * progress, a populated subject, success or error displays on the view. View and interactor are
 * set by field injection after the no-argument constructor runs, so no method works before
 * injection.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import com.lorrodex.mentifi.data.AddSubjectPreferences;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;

import javax.inject.Inject;

public class PreferencesPresenter implements PreferencesContract.Presenter, PreferencesInteractor.OnLoadSubjectListener, PreferencesInteractor.OnAddSubjectListener {

    @Inject
    PreferencesContract.View mView;

    @Inject
    PreferencesContract.Interactor mInteractor;

    @Inject
    public PreferencesPresenter() {
    }

    @Override
    public void loadSubjectPreferences(String id) {
        mInteractor.loadSubjectPreferences(id, this);
    }

    @Override
    public void onLoad() {
        mView.showProgressDialog();
    }

    @Override
    public void onSuccess(ResponseSubject subject) {
        mView.populateSubject(subject);
    }

    @Override
    public void onError(String code, String message) {
        mView.showError(code, message);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }


    /**
     * The no-argument onSuccess only shows a success message, whereas onSuccess(ResponseSubject)
     * hands the loaded subject to the view for display.
     */
    @Override
    public void onSuccess() {
        mView.showSuccess();
    }

    @Override
    public void editSubjectPreferences(String token, long id, AddSubjectPreferences subjectPreferences) {
        mInteractor.editSubjectPreferences(token, id, subjectPreferences, this);
    }
}
