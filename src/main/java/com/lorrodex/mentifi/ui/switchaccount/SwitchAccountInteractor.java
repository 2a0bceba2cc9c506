/*
 * Runs the two network calls of the account-switch screen through the injected MentifiService,
 * each with the access token prefixed by "Bearer ". Each method first reports progress, then
 * enqueues the call asynchronously and maps the outcome onto its listener: a 2xx reply to
 * onSuccess, any other reply to onError, and a failed call to onNetworkError. mentifiService must
 * be injected before either method is called.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseProfileData;
import com.lorrodex.mentifi.data.networkresponse.logout.ResponseLogout;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwitchAccountInteractor implements SwitchAccountContract.Interactor {

    /**
     * Filled by field injection after construction, so it is null until the members injector has
     * run.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    public SwitchAccountInteractor() {
    }

    public void getProfile(String accessToken, final OnGetProfileFinishedListener listener) {
        // Progress is reported synchronously, before the request is queued.
        listener.onProgress();
        // For token abc123 the service method receives "Bearer abc123".
        mentifiService.getProfileDashboard("Bearer " + accessToken)
                .enqueue(new Callback<ResponseProfileData>() {
                    @Override
                    public void onResponse(Call<ResponseProfileData> call,
                                           Response<ResponseProfileData> response) {
                        if (response.isSuccessful()) {
                            listener.onSuccess(response.body());
                        }else{
                            // Any non-2xx status, whatever its code, gives the same fixed title
                            // and message.
                            listener.onError("Error","User is not related to apps");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseProfileData> call, Throwable t) {
                        // Called when no HTTP reply arrives at all, such as on a connection
                        // failure, as opposed to an error status.
                        listener.onNetworkError();
                    }
                });
    }

    public void setDevicesToken(String accessToken, Map<String, String> deviceParams, final OnSetDeviceTokenListener listener) {
        listener.onProgress();
        mentifiService.setDeviceToken("Bearer "+accessToken,deviceParams)
                .enqueue(new Callback<ResponseLogout>() {
                    @Override
                    public void onResponse(Call<ResponseLogout> call,
                                           Response<ResponseLogout> response) {
                        // A non-2xx reply is reported through onError with the HTTP status message.
                        if (response.isSuccessful()) {
                            listener.onSuccess();
                        }else{
                            listener.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseLogout> call, Throwable t) {
                        listener.onNetworkError();
                    }
                });
    }

    interface OnGetProfileFinishedListener {

        void onProgress();

        void onSuccess(ResponseProfileData profileResponse);

        void onError(String title, String string);

        void onNetworkError();
    }

    /**
     * Callbacks for the device-token request; onError is called for a non-2xx reply.
     */
    interface OnSetDeviceTokenListener{
        void onProgress();

        void onSuccess();

        void onError(String string);

        void onNetworkError();
    }
}
