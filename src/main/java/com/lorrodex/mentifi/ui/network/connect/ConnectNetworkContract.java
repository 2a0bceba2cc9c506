/*
 * Splits connecting to network members into three roles. The presenter takes requests that carry a
 * token. The interactor performs them and reports through listener callbacks. The view receives
 * network data, subject lists, progress, errors and connect success.
 */
package com.lorrodex.mentifi.ui.network.connect;

import com.lorrodex.mentifi.data.networkresponse.connect.ResponseConnectNetwork;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;

public interface ConnectNetworkContract {

    interface Presenter {
        void loadNetworkData(String eduType, String token);

        boolean isConnectVisible(String connectStatus);

        String getOppositeEduType(String currentEduType);

        void loadSubjectPreferences(String token);

        /**
         * The argument order differs from the interactor's sendConnectRequest, which takes the
         * opposite education type first and the token last, so callers passing values through must
         * reorder them.
         */
        void sendConnectRequest(String token, long menteeId, long mentorId, String oppositeEduType, String subject);
    }

    interface Interactor {
        void loadNetworkData(String eduType, String token, ConnectNetworkInteractor.OnConnectMenteeListener listener);

        void loadSubjectPreferences(String token, ConnectNetworkInteractor.OnLoadSubjectListener listener);

        /**
         * Results come back only through the given listener, not as a return value.
         */
        void sendConnectRequest(String oppositeEduType, long menteeId, long mentorId, String subject, String token, ConnectNetworkInteractor.OnSendConnectListener listener);
    }

    interface View {
        void bindView(ResponseConnectNetwork responseConnectNetwork);

        void populateSubject(ResponseSubject responseSubject);

        void showProgressDialog();

        void showError(String title, String message);

        void successConnect();
    }
}
