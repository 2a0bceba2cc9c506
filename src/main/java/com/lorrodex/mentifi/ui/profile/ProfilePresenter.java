/*
 * Connects the profile screen to the interactor. Requests go from the screen through this
 * presenter to the interactor, which calls back into the same presenter as its mentee, mentor and
 * logout listener. Results reach the view as a progress dialog, a populated screen, an error
 * dialog or a network error. logout keeps the activity so that a successful logout can end the
 * session with it. view and interactor must be injected before any call.
 */
package com.lorrodex.mentifi.ui.profile;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;

import java.util.HashMap;

import javax.inject.Inject;

public class ProfilePresenter implements
        ProfileContract.Presenter,
        ProfileInteractor.OnMenteeLoadFinishedListener,
        ProfileInteractor.OnMentorLoadFinishedListener,
        ProfileInteractor.OnLogoutListener {

    @Inject
    ProfileContract.View view;
    @Inject
    ProfileContract.Interactor interactor;

    /**
     * Set only by logout and read by onSuccess; null until the first logout.
     */
    private AppCompatActivity activity;

    @Inject
    ProfilePresenter() {
    }

    @Override
    public void onLoad(String loadingMessage) {
        // Shared by all three listener roles, so every request starts with the same progress
        // dialog call.
        view.showProgressDialog(loadingMessage);
    }

    @Override
    public void onSuccess() {
        // Uses the activity saved by the most recent logout call.
        MentifiApplication.session.logout(activity);
    }

    @Override
    public void onSuccessMentor(ResponseProfileMentor response) {
        try {
            view.populateMentorView(response);
        } catch (Exception e) {
            // An exception while filling the view is logged, with "null" for an exception without
            // a message, which Log.v would reject, and shown instead of a half-filled screen.
            Log.v("Error", String.valueOf(e.getMessage()));
            view.showErrorDialog("Error", "Something wrong..");
        }
    }

    @Override
    public void onSuccessMentee(ResponseProfileTemp response) {
        try {
            view.populateMenteeView(response);
        } catch (Exception e) {
            Log.v("Error", String.valueOf(e.getMessage()));
            view.showErrorDialog("Error", "Something wrong..");
        }
    }

    @Override
    public void onNetworkError() {
        // Also receives a logout that failed with an HTTP error, since the interactor reports both
        // cases here.
        view.networkError();
    }

    @Override
    public void onError(String title, String message) {
        view.showErrorDialog(title, message);
    }

    @Override
    public void getMenteeProfile(String tokenId, long userId) {
        // Passes itself as the listener, so the results come back to the callback methods above.
        interactor.getMenteeProfile(tokenId, userId, this);
    }

    @Override
    public void getMentorProfile(String tokenId, long userId) {
        interactor.getMentorProfile(tokenId, userId, this);
    }

    @Override
    public void logout(String authToken, String systemUserId, String deviceToken, AppCompatActivity activity) {
        this.activity = activity;
        // systemUserId and deviceToken become the fields of the logout request; null values are
        // stored as given.
        HashMap<String, String> data = new HashMap<>();
        data.put("systemUserId", systemUserId);
        data.put("deviceToken", deviceToken);
        interactor.logout(authToken, data, this);
    }
}
