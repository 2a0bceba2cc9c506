/*
 * Ties the connected-network screen together. The presenter takes a load request with a token and
 * a user id and hands it to the interactor with a finish listener. The view then receives either
 * the response list, an error message or a network failure.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;

public interface NetworkConnectedContract {
    interface View {
        void showError(String errorMessage);

        void showNetworkError();

        void bindViewListMentorMentee(ResponseNetworkRequested response);
    }

    interface Presenter {
        void loadMentorMentee(NetworkMentifi networkMentifi, String token, String systemUserId);
    }

    interface Interactor {
        void loadConnectedMentorMentee(String token, String systemUserId, NetworkConnectedInteractor.OnNetworkFinishedListener finishedListener);
    }
}
