/*
 * Sends the edited biography and hobby to the service and reports progress and outcome through a
 * listener. The listener gets onLoad before the request is queued, then one of onSuccess or
 * onNetworkError when Retrofit calls back.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.network.MentifiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditBiographyInteractor implements EditBiographyContract.Interactor{
     /**
      * Set by field injection after construction; editBiography needs it to be set.
      */
     @Inject
     MentifiService mentifiService;

     @Inject
     public EditBiographyInteractor(){}

     interface OnEditBiographyListener{
          void onLoad();
          void onSuccess();
          void onError(String field,String errorMessage);
          void onNetworkError();
     }

     @Override
     public void editBiography(String token, String systemUserId, String briefIntroduction, String hobby, OnEditBiographyListener listener) {
          // Called synchronously before the request, so the view can show progress first.
          listener.onLoad();
          // The keys are the request field names; a null argument is stored as a null value.
          Map<String, String> map = new HashMap<>();
          map.put("systemUserId", systemUserId);
          map.put("briefIntroduction", briefIntroduction);
          map.put("hobby", hobby);
          // enqueue runs the call asynchronously, so this method returns before any result
          // arrives.
          mentifiService.editBiography(token,map).enqueue(new Callback<ResponseDefault>() {
               @Override
               public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                    // A 2xx response is reported as success; any other HTTP status is reported
                    // as an error so the progress is dismissed.
                    if (response.isSuccessful())
                         listener.onSuccess();
                    else
                         listener.onNetworkError();
               }

               @Override
               public void onFailure(Call<ResponseDefault> call, Throwable t) {
                    // Transport failures, such as having no connection, end here.
                    listener.onNetworkError();
               }
          });
     }
}
