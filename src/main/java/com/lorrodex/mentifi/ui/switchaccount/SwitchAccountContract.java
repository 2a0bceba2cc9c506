/*
 * Splits the account-switch screen into three roles: the View the presenter drives, the Presenter
 * the screen calls, and the Interactor that runs the network requests and answers through the
 * listener interfaces declared in SwitchAccountInteractor.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseProfileData;

import java.util.Map;

public interface SwitchAccountContract {

    interface View {
        void showProgress();

        void populateAccount(ResponseProfileData profile);

        void showErrorDialog(String title, String message);

        void showNetworkError();

        void openMainView();

        void showSuccess();

    }

    interface Presenter {
        void getProfile(String accessToken);

        /**
         * The given profile item is held until the token request succeeds and is then saved to the
         * session.
         */
        void setDeviceToken(String accessToken, String systemUserId, String deviceToken, ResponseProfileData.Data responseProfileData);
    }

    interface Interactor {
        void getProfile(String accessToken, SwitchAccountInteractor.OnGetProfileFinishedListener listener);

        void setDevicesToken(String accessToken, Map<String, String> deviceParams, SwitchAccountInteractor.OnSetDeviceTokenListener listener);
    }
}
