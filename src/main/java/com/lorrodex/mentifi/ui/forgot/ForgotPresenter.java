/*
 * Drives password reset in two network steps. performForgot validates the email, keeps it in a
 * field, then requests a client-credentials token. When the token arrives, onSuccessCredential
 * sends it with the kept email to the reset call. The outcome ends in a success, error or
 * network-error display on the view.
 */
package com.lorrodex.mentifi.ui.forgot;

import com.lorrodex.mentifi.data.networkresponse.fogot.ResponseForgot;
import com.lorrodex.mentifi.data.networkresponse.token.ResponseToken;
import com.lorrodex.mentifi.utils.MentifiValidation;

import javax.inject.Inject;

public class ForgotPresenter implements ForgotContract.Presenter, ForgotInteractor.OnForgotFinishedListener,
        ForgotInteractor.OnGetCredentialFinishedListener {

    @Inject
    ForgotContract.View mView;

    @Inject
    ForgotContract.Interactor mInteractor;

    @Inject
    MentifiValidation mValidation;

    /**
     * Shared between performForgot and onSuccessCredential; a second submit before the token
     * returns replaces it, and both resets then use the newer address.
     */
    private String email;

    @Inject
    public ForgotPresenter() {
    }

    @Override
    public void onLoad(String message) {
        mView.showProgressDialog(message);
    }

    @Override
    public void onSuccessCredential(ResponseToken response) {
        forgot(response.getAccessToken(), email);
    }

    @Override
    public void onErrorCredential(String title, String message) {
        mView.showErrorDialog(title, message);
    }

    @Override
    public void onSuccessForgot(ResponseForgot responseForgot) {
        mView.showSuccessDialog("Success", responseForgot.getMessage());
    }

    @Override
    public void onErrorForgot(String title, String message) {
        mView.showErrorDialog(title, message);
    }

    @Override
    public void onNetworkError() {
        mView.networkError();
    }

    @Override
    public void performForgot(String email, String clientId, String clientSecret, String grantType, String audience) {
        // An invalid address stops here with an error dialog, and no request is made.
        if (mValidation.emailValidation(email)) {
            this.email = email;
            getCredentials(clientId, clientSecret, grantType, audience);
        } else {
            mView.showErrorDialog("Email Error", "Email address is invalid");
        }
    }

    @Override
    public void getCredentials(String clientId, String clientSecret, String grantType, String audience) {
        mInteractor.getCredentials(clientId, clientSecret, grantType, audience, this);
    }

    @Override
    public void forgot(String accessToken, String email) {
        // Adds the scheme prefix that the reset call receives; for example, token "abc" becomes
        // "Bearer abc".
        String token = "Bearer " + accessToken;
        mInteractor.forgot(token, email, this);
    }
}
