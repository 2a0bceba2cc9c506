/*
 * Splits login into three roles. The View shows dialogs and navigates, and the Presenter takes
 * user input and tokens. The Interactor performs the requests and reports through listener
 * callbacks, working on a Login value and a map instead of the Presenter's separate strings.
 */
package com.lorrodex.mentifi.ui.login;

import com.lorrodex.mentifi.data.Login;

import java.util.Map;

public interface LoginContract {

    interface View {
        void openMainView();

        void showProgressDialog(String title);

        void showErrorDialog(String title, String message);

        void showWarningDialog(String title, String message);


        void showSuccessDialog(String title, String message);

        void networkError();

        void showMaxLoginAttemptReached();

        void directLogin();
    }

    interface Presenter {
        void login(String email, String password, String token);

        void getProfile(String token);

        void resetLoginAttempt();

        void setDevicesToken(String url, String token, String devices);

    }

    interface Interactor {
        void login(Login login, LoginInteractor.OnLoginFinishedListener listener);

        void getProfile(String token, LoginInteractor.OnGetProfileFinishedListener listener);

        void setDevicesToken(String url, Map<String, String> stringMap, LoginInteractor.OnSetDeviceTokenListener listener);
    }
}
