/*
 * Passes a settings request to the injected interactor and relays the interactor's load, success
 * and error callbacks to the injected view. On success it also copies the settings into the
 * application's session. Both fields are filled by field injection after the empty constructor
 * runs, so no method works before injection.
 */
package com.lorrodex.mentifi.ui.network;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseSetting;

import javax.inject.Inject;

public class NetworkPresenter implements NetworkContract.Presenter, NetworkInteractor.OnSettingListener {

    @Inject
    NetworkContract.View view;

    @Inject
    NetworkContract.Interactor interactor;

    @Inject
    public NetworkPresenter(){

    }

    @Override
    public void getSetting(String appLang, long userId) {
        // Passing this registers the presenter as the interactor's OnSettingListener for this
        // request.
        interactor.getSetting(appLang, userId,this);
    }

    @Override
    public void onLoad() {
        view.onProgress();
    }

    @Override
    public void onSuccess(ResponseSetting responseSetting) {
        view.onSuccess(responseSetting);
        // The session is written only after the view has been given the response: program name,
        // the two mentor/mentee limits, the mentor search permission and the maximum number of
        // requests sent.
        MentifiApplication.session.createSetting(responseSetting.getData().getProgramName(),
                responseSetting.getData().getMaxNumberMenteeForMentor(),
                responseSetting.getData().getMaxNumberMentorForMentee(),
                responseSetting.getData().isMentorAllowedToSearchMentee(),
                responseSetting.getData().getMaxMenteeRequestedSent());
    }

    @Override
    public void onError(String message) {
        view.onError(message);
    }
}
