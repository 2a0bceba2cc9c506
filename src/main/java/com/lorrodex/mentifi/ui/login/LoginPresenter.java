/*
 * Drives the login screen: it validates input, calls the interactor, and reacts to its callbacks
 * by updating the global session and the view. A successful login stores the token pair in the
 * session and requests the profile. A single non-admin profile then leads to registering the
 * device token, whose success saves the user data and calls directLogin, while more than one
 * profile goes straight to openMainView. The token and chosen profile are kept in fields between
 * callbacks, so later steps read values set by earlier ones.
 */
package com.lorrodex.mentifi.ui.login;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.Login;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseProfileData;
import com.lorrodex.mentifi.data.networkresponse.token.ResponseToken;
import com.lorrodex.mentifi.utils.MentifiValidation;

import java.util.HashMap;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter, LoginInteractor.OnLoginFinishedListener,
        LoginInteractor.OnGetProfileFinishedListener, LoginInteractor.OnSetDeviceTokenListener {

    @Inject
    LoginContract.View mView;
    @Inject
    LoginContract.Interactor mInteractor;
    @Inject
    MentifiValidation mValidation;

    /**
     * Counts login calls, whether they fail validation or reach the server; at 3, login does
     * nothing until resetLoginAttempt sets it back to 0.
     */
    private int loginAttempt = 0;

    /**
     * Set by the token callback and read when the device token is sent, so that step only works
     * after a successful login in the same presenter.
     */
    private ResponseToken responseToken;
    private ResponseProfileData.Data responseProfile;

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void onLoad(String message) {
        mView.showProgressDialog(message);
    }

    @Override
    public void onSuccess(ResponseToken responseToken) {
        this.responseToken = responseToken;
        MentifiApplication.session.updateToken(this.responseToken.getAccessToken(),
                this.responseToken.getRefreshToken());
        mInteractor.getProfile(this.responseToken.getAccessToken(), this);
    }

    @Override
    public void onSuccess(ResponseProfileData data) {
        // With more than one profile, neither the profile nor a device token is stored; only the
        // count is saved before opening the main view. An empty list goes to the else branch,
        // where get(0) throws.
        if (data.getData().size() > 1) {
            MentifiApplication.session.setAccountCount(data.getData().size());
            mView.openMainView();
        } else {
            responseProfile = data.getData().get(0);

            // Admin profiles stop here: the account count is not saved and no device token is
            // sent.
            if (responseProfile.getEduType().getName().equals("Admin")) {
                mView.showErrorDialog("Error", "Mobile apps does not support admin view");
            } else {
                MentifiApplication.session.setAccountCount(data.getData().size());
                // The device token comes from the Firebase instance ID; success is reported to
                // onSuccess() below, which reads the responseProfile set just above.
                setDevicesToken(
                        responseToken.getAccessToken(),
                        String.valueOf(responseProfile.getSystemUserId()),
                        FirebaseInstanceId.getInstance().getToken());
            }
        }
    }

    @Override
    public void onSuccess() {
        // Reached only through the single-profile path, so responseProfile holds that profile;
        // login status is updated only after the user data is saved.
        MentifiApplication.session.saveUserData(
                responseProfile.getSystemUserId(),
                responseProfile.getMId(),
                responseProfile.getBusinessId(),
                responseProfile.getEduType().getName(),
                responseProfile.getFullName(),
                responseProfile.getUniversityName(),
                responseProfile.getProfilePhoto());
        MentifiApplication.session.updateLoginStatus();
        mView.directLogin();
    }

    @Override
    public void onError(String error) {
        mView.showErrorDialog("Error", error);
    }

    @Override
    public void onError(String title, String message) {
        mView.showErrorDialog(title, message);
        // login has already raised the counter, so a server error on the third try also shows the
        // max-attempt notice.
        if (loginAttempt >= 3) {
            mView.showMaxLoginAttemptReached();
        }
    }

    @Override
    public void onNetworkError() {
        mView.networkError();
    }

    @Override
    public void login(String email, String password, String privateToken) {
        // Example: on the third call the counter goes from 2 to 3 and the request still runs; a
        // validation failure on that call also shows the max-attempt notice, and a fourth call is
        // ignored.
        if (loginAttempt < 3) {
            ++loginAttempt;
            if (validateEmail(email)) {
                if (validatePassword(password)) {
                    mInteractor.login(new Login(email, password, privateToken), this);
                } else {
                    mView.showErrorDialog("Password Error", "Password can't be blank");
                    if (loginAttempt == 3) {
                        mView.showMaxLoginAttemptReached();
                    }
                }
            } else {
                mView.showErrorDialog("Email Error", "Email address is invalid");
                if (loginAttempt == 3) {
                    mView.showMaxLoginAttemptReached();
                }
            }
        }
    }

    @Override
    public void resetLoginAttempt() {
        loginAttempt = 0;
    }

    @Override
    public void getProfile(String bearerToken) {
        mInteractor.getProfile(bearerToken, this);
    }

    @Override
    public void setDevicesToken(String bearerToken, String systemUserId, String deviceToken) {
        // The server receives the user ID and device token as a two-entry map under these keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("systemUserId", systemUserId);
        map.put("deviceToken", deviceToken);
        mInteractor.setDevicesToken(bearerToken, map, this);
    }

    public boolean validateEmail(String email) {
        return mValidation.emailValidation(email);
    }

    public boolean validatePassword(String password) {
        return mValidation.passwordValidation(password);
    }

}
