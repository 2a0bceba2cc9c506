/*
 * Sends add, edit and delete education requests through MentifiService and turns the Retrofit
 * results into listener calls. Each method calls onLoad before enqueueing and then reports
 * asynchronously. A successful response calls onSuccess or onDeleteSuccess, and a transport
 * failure calls onNetworkError.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducationInteractor implements EducationContract.Interactor {

  @Inject
  MentifiService mentifiService;

  @Inject
  public EducationInteractor() {
  }

  @Override
  public void addEducation(String token, long systemUserId, String degree, String name, String start, String end, final OnAddEducationListener listener) {
    // Runs synchronously before the request, so the listener's progress step always comes before
    // any result.
    listener.onLoad();

    Map<String, String> params = new HashMap<>();
    params.put("school", name);
    params.put("degree", degree);
    // The fields the form does not have are sent with fixed values: mode and grade "0", not
    // current, and an empty field of study.
    params.put("modeOfStudy", "0");
    params.put("isCurrentEducation", "false");
    params.put("dateAttendedStart", start);
    params.put("dateAttendedEnd", end);
    params.put("grade", "0");
    params.put("fieldOfStudy", "");

    mentifiService.addEducation(token, systemUserId, params).enqueue(new Callback<ResponseDefault>() {
      @Override
      public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
        // A non-successful HTTP status is reported through onError with the response message.
        if (response.isSuccessful()) {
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
  public void deleteEducation(String token, long systemUserId, long id, final OnDeleteEducationListener listener) {
    listener.onLoad();

    mentifiService.deleteEducation(token, systemUserId, id).enqueue(new Callback<ResponseDefault>() {
      @Override
      public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
        if (response.isSuccessful()) {
          listener.onDeleteSuccess();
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
  public void editEducation(String token, long systemUserId, String degree, String institution,
      String start, String end, String id, final OnDeleteEducationListener listener) {
    listener.onLoad();

    Map<String, String> params = new HashMap<>();
    // Unlike add, edit puts the entry id into the body map rather than the path, and the map's
    // other fields match add except that institution fills "school".
    params.put("id", id);
    params.put("school", institution);
    params.put("degree", degree);
    params.put("modeOfStudy", "0");
    params.put("isCurrentEducation", "false");
    params.put("dateAttendedStart", start);
    params.put("dateAttendedEnd", end);
    params.put("grade", "0");
    params.put("fieldOfStudy", "");

    mentifiService.editEducation(token, systemUserId, params).enqueue(new Callback<ResponseDefault>() {
      @Override
      public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
        if (response.isSuccessful()) {
          // A successful edit is reported through onDeleteSuccess, the only success method this
          // listener type has.
          listener.onDeleteSuccess();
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

  interface OnAddEducationListener {

    void onLoad();

    void onError(String message);

    void onSuccess();

    void onNetworkError();
  }

  interface OnDeleteEducationListener {

    void onLoad();

    void onError(String message);

    void onDeleteSuccess();

    void onNetworkError();
  }
}
