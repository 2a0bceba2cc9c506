/*
 * Links the connect-network view to its interactor. The three request methods forward their
 * arguments to the interactor and pass this presenter as the listener. The listener callbacks turn
 * results into view calls: errors go to showError, and each onSuccess overload routes subjects,
 * network data or a finished connect request to its own view method. Two pure helpers decide
 * whether the connect button shows for a request status and map Mentor to Mentee and back.
 */
package com.lorrodex.mentifi.ui.network.connect;

import com.lorrodex.mentifi.data.networkresponse.connect.ResponseConnectNetwork;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;

import javax.inject.Inject;

public class ConnectNetworkPresenter implements ConnectNetworkContract.Presenter, ConnectNetworkInteractor.OnConnectMenteeListener, ConnectNetworkInteractor.OnLoadSubjectListener, ConnectNetworkInteractor.OnSendConnectListener{

    private final String AVAILABLE = "Available";
    private final String CONNECTED = "Connected";
    private final String PENDING = "Pending";
    private final String REQUEST = "Request";
    private final String REJECTED = "Rejected";

    @Inject
    ConnectNetworkContract.View view;

    @Inject
    ConnectNetworkContract.Interactor interactor;

    @Inject
    public ConnectNetworkPresenter() {
    }

    @Override
    public void loadNetworkData(String eduType, String studentId) {
        interactor.loadNetworkData(eduType, studentId, this);
    }

    @Override
    public void loadSubjectPreferences(String studentId) {
        interactor.loadSubjectPreferences( studentId, this);
    }

    @Override
    public void sendConnectRequest(String eduType, long fromMentor, long msgTo, String msgSubject, String msgDetails) {
        interactor.sendConnectRequest(eduType, fromMentor, msgTo, msgSubject, msgDetails, this);
    }

    /**
     * Shows progress when a load starts; the view hides it with the result or the error.
     */
    @Override
    public void onLoad() {
        view.showProgressDialog();
    }

    @Override
    public void onNetworkError() {
        // Unlike onError, which shows the given message and ignores errorCode, a network failure
        // always shows the same fixed message.
        view.showError("Error", "Connection not available");
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        view.showError("Error", errorMessage);
    }

    @Override
    public void onSuccess() {
        view.successConnect();
    }

    @Override
    public void onSuccess(ResponseSubject subjectList) {
        view.populateSubject(subjectList);
    }

    @Override
    public void onSuccess(ResponseConnectNetwork network) {
        view.bindView(network);
    }

    @Override
    public boolean isConnectVisible(String requestStatus) {

        // Only "Available" and "Rejected" give true, while Connected, Pending, Request and any
        // other text give false. Matching is case-sensitive, so "available" gives false, and a
        // null status throws NullPointerException.
        boolean visibility = false;

        if (requestStatus.equals(AVAILABLE)) {
            visibility = true;
        } else if (!requestStatus.equals(CONNECTED) && !requestStatus.equals(PENDING) && !requestStatus.equals(REQUEST)) {
            if (requestStatus.equals(REJECTED)) visibility = true;
        }

        return visibility;
    }

    @Override
    public String getOppositeEduType(String currentEduType){
        // Matching ignores case, so "mentor" gives "Mentee". Any value other than Mentor or Mentee
        // returns an empty string, and null throws.
        String oppositeType = "";
        if(currentEduType.equalsIgnoreCase("Mentor")) oppositeType = "Mentee";
        else if(currentEduType.equalsIgnoreCase("Mentee")) oppositeType = "Mentor";
        return oppositeType;
    }
}
