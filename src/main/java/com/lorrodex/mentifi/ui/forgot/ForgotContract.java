/*
 * Groups the three roles of the reset screen: the view shows dialogs, the presenter drives the
 * flow, and the interactor makes the network calls and reports back through listener interfaces.
 */
package com.lorrodex.mentifi.ui.forgot;

public interface ForgotContract {
    interface View {

        void showErrorDialog(String title, String message);

        void showWarningDialog(String title, String message);

        void showProgressDialog(String message);

        void showSuccessDialog(String title, String message);

        void networkError();
    }

    interface Interactor {
        /**
         * Both interactor methods report their results only through the listener passed in, never
         * by return value.
         */
        void getCredentials(String clientId, String clientSecret, String grantType, String audience, ForgotInteractor.OnGetCredentialFinishedListener
                onGetCredentialFinishedListener);

        void forgot(String accessToken, String email, ForgotInteractor.OnForgotFinishedListener
                onForgotFinishedListener);
    }

    interface Presenter {

        void performForgot(String email, String clientId, String clientSecret, String grantType, String audience);

        void getCredentials(String clientId, String clientSecret, String grantType, String audience);

        void forgot(String accessToken, String email);
    }
}
