/*
 * Sends mentee education records to the backend through MentifiService and reports each outcome to
 * an OnEditEducationListener. Every public method follows the same order: it calls
 * listener.onLoad() synchronously, builds a string map of form fields where needed, enqueues the
 * Retrofit call, and later reports exactly one of onSuccess, onError or onNetworkError from the
 * callback. Past and current education records go through the same addEducation and editEducation
 * endpoints and differ only in the keys placed in the map. The instance keeps no state besides the
 * injected service, so several requests may run at once and finish in any order.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducationMenteeInteractor implements EducationMenteeContract.Interactor {

    /**
     * Filled by field injection after construction and null until then, so calling any method on
     * an instance built with the bare constructor throws NullPointerException.
     */
    @Inject
    MentifiService mentifiService;

    @Inject
    public EducationMenteeInteractor(){}

    @Override
    public void addPreviousEducation(String bearer, long profileId, String degree, String fieldOfStudy,
                                     String startDate, String endDate,
                                     final OnEditEducationListener listener) {

        // Runs before the request is enqueued, so the listener always sees onLoad ahead of the
        // result callback.
        listener.onLoad();

        // Past education carries attendance dates and no grade; the fieldOfStudy argument is
        // stored under the "school" key. A null argument is kept as a null value, since HashMap
        // accepts null.
        Map<String, String> params = new HashMap<>();
        params.put("school", fieldOfStudy);
        params.put("degree", degree);
        params.put("dateAttendedStart", startDate);
        params.put("dateAttendedEnd", endDate);

        // enqueue runs the request asynchronously and returns at once; Retrofit then invokes
        // exactly one of onResponse or onFailure.
        mentifiService.addEducation(bearer, profileId, params).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // isSuccessful is true only for HTTP status 200 to 299; for any other status, such
                // as 404, the HTTP reason phrase from response.message() is passed on instead of a
                // parsed body.
                if(response.isSuccessful()){
                    listener.onSuccess();
                } else {
                    listener.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                // Reached when no usable HTTP response was obtained, for example on a connection
                // failure; the Throwable is dropped, so the listener gets no detail.
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void deleteEducation(String bearer, long profileId, long educationId, final OnEditEducationListener listener) {
        // Deleting needs no form map: the record is named only by profileId and educationId, which
        // go straight to the service call.
        listener.onLoad();

        mentifiService.deleteEducation(bearer, profileId, educationId).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if(response.isSuccessful()){
                    listener.onSuccess();
                } else {
                    listener.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void editPreviousEducation(String bearer, long profileId, String degree, String fieldOfStudy, String startDate,
                                      String endDate,String educationId,final OnEditEducationListener listener) {

        listener.onLoad();

        // The "id" entry names the record to update; the other keys match addPreviousEducation, so
        // fieldOfStudy is again sent under "school".
        Map<String, String> params = new HashMap<>();
        params.put("id", educationId);
        params.put("school", fieldOfStudy);
        params.put("degree", degree);
        params.put("dateAttendedStart", startDate);
        params.put("dateAttendedEnd", endDate);

        mentifiService.editEducation(bearer, profileId, params).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if(response.isSuccessful()){
                    listener.onSuccess();
                } else {
                    listener.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void addCurrentEducation(String bearer, long profileId, String degree, String fieldOfStudy,
                                    String grade, String modeOfStudy, String isCurrentEducation,
                                    final OnEditEducationListener listener) {
        listener.onLoad();

        // Current education sends grade and mode of study instead of dates and uses the
        // "fieldOfStudy" key; isCurrentEducation is passed as a string exactly as the caller gave
        // it.
        Map<String, String> params = new HashMap<>();
        params.put("fieldOfStudy", fieldOfStudy);
        params.put("degree", degree);
        params.put("grade", grade);
        params.put("modeOfStudy", modeOfStudy);
        params.put("isCurrentEducation", isCurrentEducation);

        mentifiService.addEducation(bearer, profileId, params).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if(response.isSuccessful()){
                    listener.onSuccess();
                } else {
                    listener.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }

    @Override
    public void editCurrentEducation(String bearer, long profileId, String degree, String fieldOfStudy,
                                     String grade, String modeOfStudy, String isCurrentEducation,
                                     String educationId,final OnEditEducationListener listener) {
        listener.onLoad();

        Map<String, String> params = new HashMap<>();
        // As in editPreviousEducation, the record to replace is named by the "id" entry carrying
        // educationId as a string.
        params.put("id", educationId);
        params.put("fieldOfStudy", fieldOfStudy);
        params.put("degree", degree);
        params.put("grade", grade);
        params.put("modeOfStudy", modeOfStudy);
        params.put("isCurrentEducation", isCurrentEducation);

        mentifiService.editEducation(bearer, profileId, params).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                if(response.isSuccessful()){
                    listener.onSuccess();
                } else {
                    listener.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                listener.onNetworkError();
            }
        });
    }


    /**
     * Callback contract shared by all five requests: onLoad once at the start, then one of the
     * three result methods. It is package-private, so only types in this package, such as
     * EducationMenteePresenter, can implement it.
     */
    interface OnEditEducationListener{
        void onLoad();
        void onSuccess();
        void onError(String error);
        void onNetworkError();
    }

}
