/*
 * Groups the network screen's roles. The presenter asks for settings by token and system user, the
 * interactor reports back through NetworkInteractor.OnSettingListener, and the view shows
 * progress, the setting or an error text.
 */
package com.lorrodex.mentifi.ui.network;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseSetting;

public interface NetworkContract {
    interface View {
        void onProgress();

        void onSuccess(ResponseSetting setting);

        void onError(String str);
    }

    interface Presenter {
        void getSetting(String token, long systemUser);
    }

    interface Interactor {
        void getSetting(String token, long systemUser, NetworkInteractor.OnSettingListener onSettingListener);
    }
}
