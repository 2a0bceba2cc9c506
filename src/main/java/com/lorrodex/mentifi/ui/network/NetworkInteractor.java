/*
 * Fetches network settings from MentifiService asynchronously and reports through
 * OnSettingListener. onLoad comes first, then either onSuccess with the body or onError with a
 * fixed message.
 */
package com.lorrodex.mentifi.ui.network;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseSetting;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkInteractor implements NetworkContract.Interactor {
    @Inject
    MentifiService mentifiService;

    @Inject
    public NetworkInteractor() {
    }

    @Override
    public void getSetting(String token, long systemUser, OnSettingListener onSettingListener) {
        // onLoad fires synchronously, before the request is queued.
        onSettingListener.onLoad();
        // The token is prefixed before sending; for example, token abc is sent as "Bearer abc".
        mentifiService.getSetting("Bearer " + token, systemUser).enqueue(new Callback<ResponseSetting>() {
            @Override
            public void onResponse(Call<ResponseSetting> call, Response<ResponseSetting> response) {
                // Only HTTP 2xx statuses count as success, and the body is passed on as it is,
                // even if null. Any other status goes to onError.
                if (response.isSuccessful()) {
                    onSettingListener.onSuccess(response.body());
                } else {
                    onSettingListener.onError("Something wrong..");
                }
            }

            @Override
            public void onFailure(Call<ResponseSetting> call, Throwable t) {
                // Retrofit calls onFailure when no usable response arrives, such as a network
                // error, and the user gets a connectivity message.
                onSettingListener.onError("Something wrong,\nplease check your connectivity!");
            }
        });
    }

    /**
     * Callback order is onLoad, then exactly one of onSuccess or onError.
     */
    interface OnSettingListener {
        void onLoad();

        void onSuccess(ResponseSetting setting);

        void onError(String str);
    }
}
