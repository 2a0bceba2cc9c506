/*
 * Runs the two dashboard requests through the injected MentifiService and turns each Retrofit
 * outcome into calls on a listener passed in by the caller. Each method first reports a loading
 * message synchronously, then enqueues the call, after which one of the success, error or
 * network-error callbacks follows. Only the dashboard listener's error carries both a title and a
 * description. mentifiService is set by field injection after construction and must be present
 * before either method runs.
 */
package com.lorrodex.mentifi.ui.dashboard;

import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseDashboard;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseWhatsHappening;
import com.lorrodex.mentifi.network.MentifiService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardInteractor implements DashboardContract.Interactor {
    /**
     * Null until injected; calling either request method before that throws a
     * NullPointerException.
     */
    @Inject MentifiService mentifiService;

    @Inject public DashboardInteractor() {

    }

    /**
     * The dashboard request reports progress, success, non-2xx status through onError and
     * transport failure.
     */
    interface OnLoadFinishedListener {
        void onLoad(String message);

        void onSuccess(ResponseDashboard dashboard);

        void onError(String message, String description);

        void onNetworkError();
    }

    /**
     * Callbacks for the paged feed request; unlike the dashboard listener, its error carries only
     * a message.
     */
    interface OnWhatsHappeningFinishedListener {
        void onLoadWhatsHappening(String text);

        void onSuccess(ResponseWhatsHappening responseWhatsHappening);

        void onError(String message);

        void onNetworkError();
    }


    @Override
    public void getProfile(String accessToken, Long userId, OnLoadFinishedListener onLoadFinishedListener) {
        // Reported before enqueueing, so the loading state is shown before any response callback
        // can arrive.
        onLoadFinishedListener.onLoad("Please wait..");

        mentifiService.getDashboard(accessToken, userId).enqueue(new Callback<ResponseDashboard>() {
            @Override
            public void onResponse(Call<ResponseDashboard> call, Response<ResponseDashboard> response) {
                // Success means a 2xx status; the body, which Retrofit leaves null for responses
                // such as 204, is passed on unchecked.
                if (response.isSuccessful()) {
                    onLoadFinishedListener.onSuccess(response.body());
                } else {
                    onLoadFinishedListener.onError("Error", "Something wrong..");
                }
            }

            @Override
            public void onFailure(Call<ResponseDashboard> call, Throwable t) {
                // Retrofit also routes exceptions from building the request or converting the body
                // here, so an unparsable reply reaches onNetworkError, not onError.
                onLoadFinishedListener.onNetworkError();
            }
        });
    }

    @Override
    public void getWhatsHappening(String accessToken, long userId, int offset, int limit, OnWhatsHappeningFinishedListener onWhatsHappeningFinishedListener) {
        onWhatsHappeningFinishedListener.onLoadWhatsHappening("Please wait..");

        mentifiService.getWhatsHappening(accessToken, userId, offset, limit).enqueue(new Callback<ResponseWhatsHappening>() {
            @Override
            public void onResponse(Call<ResponseWhatsHappening> call, Response<ResponseWhatsHappening> response) {
                if (response.isSuccessful()) {
                    onWhatsHappeningFinishedListener.onSuccess(response.body());
                } else {
                    onWhatsHappeningFinishedListener.onError("Something wrong..");
                }
            }

            @Override
            public void onFailure(Call<ResponseWhatsHappening> call, Throwable t) {
                onWhatsHappeningFinishedListener.onNetworkError();
            }
        });
    }
}
