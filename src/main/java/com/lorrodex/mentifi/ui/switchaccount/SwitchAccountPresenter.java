/*
 * Drives the account-switch screen: getProfile and setDeviceToken hand the work to the interactor
 * with this object as the listener, and the callbacks turn each outcome into a view call. Two
 * overloads each of onSuccess and onError serve the two requests; the one-string onError and the
 * no-argument onSuccess belong to the device-token request. A successful token request saves the
 * profile item kept by setDeviceToken into the session, updates the login status and opens the
 * main view, so setDeviceToken has to run before that onSuccess.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseProfileData;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SwitchAccountPresenter
        implements SwitchAccountContract.Presenter, SwitchAccountInteractor.OnGetProfileFinishedListener, SwitchAccountInteractor.OnSetDeviceTokenListener {

    @Inject
    SwitchAccountContract.View mView;

    @Inject
    SwitchAccountContract.Interactor mInteractor;
    /**
     * Set by setDeviceToken and read only in the device-token onSuccess.
     */
    private ResponseProfileData.Data responseProfileData;

    @Inject
    SwitchAccountPresenter() {
    }

    @Override
    public void getProfile(String accessToken) {
        mInteractor.getProfile(accessToken, this);
    }

    @Override
    public void setDeviceToken(String accessToken, String systemUserId, String deviceToken, ResponseProfileData.Data responseProfileData) {
        this.responseProfileData = responseProfileData;
        Map<String, String> deviceParams = new HashMap<>();
        // The request carries exactly these two keys, e.g. systemUserId=42 and deviceToken=t1.
        deviceParams.put("systemUserId", systemUserId);
        deviceParams.put("deviceToken", deviceToken);
        mInteractor.setDevicesToken(accessToken, deviceParams, this);
    }

    @Override
    public void onSuccess(ResponseProfileData profileResponse) {
        mView.populateAccount(profileResponse);
    }

    @Override
    public void onError(String title, String string) {
        mView.showErrorDialog(title, string);
    }

    /**
     * Device-token errors are shown to the user.
     */
    @Override
    public void onError(String string) {
        mView.showErrorDialog("Error", string);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }

    @Override
    public void onSuccess() {
        MentifiApplication.session.saveUserData(responseProfileData.getSystemUserId(),
                responseProfileData.getMId(), responseProfileData.getBusinessId(),
                responseProfileData.getEduType().getName(), responseProfileData.getFullName(),
                responseProfileData.getUniversityName(), responseProfileData.getProfilePhoto());
        MentifiApplication.session.updateLoginStatus();
        mView.openMainView();
    }

    @Override
    public void onProgress() {
        mView.showProgress();
    }
}
