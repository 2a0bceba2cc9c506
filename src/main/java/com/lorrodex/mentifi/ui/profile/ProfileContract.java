/*
 * Defines three roles for the profile screen. The View shows mentee or mentor profiles, progress
 * and errors. The Presenter takes logout and profile-load requests from it. The Interactor carries
 * out those requests and reports results through ProfileInteractor listener callbacks.
 */
package com.lorrodex.mentifi.ui.profile;

import android.support.v7.app.AppCompatActivity;

import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;

import java.util.Map;

public interface ProfileContract {
    interface View {

        void networkError();

        void populateMenteeView(ResponseProfileTemp response);

        void populateMentorView(ResponseProfileMentor response);

        void showProgressDialog(String message);

        void showErrorDialog(String title, String message);
    }


    interface Presenter {
        /**
         * Takes raw credentials and an activity, while the Interactor's logout takes a token and a
         * map of string parameters.
         */
        void logout(String authUid, String password, String email, AppCompatActivity activity);

        void getMenteeProfile(String authToken, long userId);

        void getMentorProfile(String authToken, long userId);
    }

    interface Interactor {
        void logout(String authToken, Map<String, String> params, ProfileInteractor.OnLogoutListener listener);

        void getMenteeProfile(String authToken, long userId, ProfileInteractor.OnMenteeLoadFinishedListener listener);

        void getMentorProfile(String authToken, long userId, ProfileInteractor.OnMentorLoadFinishedListener listener);

    }

}
