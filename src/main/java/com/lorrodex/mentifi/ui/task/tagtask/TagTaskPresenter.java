/*
 * Turns view requests into interactor calls and interactor results into view updates, passing
 * itself as the listener for each request. Connected-network results lose their Admin entry before
 * display. Task loads pick one of two endpoints by comparing the signed-in user with the owner.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import android.util.Log;

import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;

import java.util.List;

import javax.inject.Inject;

public class TagTaskPresenter implements TagTaskContract.Presenter, TagTaskInteractor.OnNetworkFinishedListener, TagTaskInteractor.OnLoadTaskListener {

    @Inject TagTaskContract.View mView;

    @Inject TagTaskContract.Interactor mInteractor;

    @Inject
    public TagTaskPresenter() {
    }

    @Override
    public void getConnectedNetwork(String idNetwork, String idAuth) {
        mInteractor.getConnectedNetwork(idNetwork,idAuth,this);
    }

    @Override
    public void loadTask(String idNetwork, String authUserId, String ownerId, int offset, int count) {
        // When owner and signed-in user match, assigned tasks load, with the literal "false" as
        // the third argument; otherwise pending tasks for that owner load. A null authUserId
        // throws here.
        if (authUserId.equals(ownerId)){
            mInteractor.loadAssignTask(idNetwork,authUserId,"false",offset,count,this);
        }
        else
            mInteractor.loadPendingTask(idNetwork,authUserId,ownerId,offset,count,this);
    }

    @Override
    public void onSuccess(ResponseNetworkRequested dataNetwork) {
        // A null body skips the view update altogether.
        if (dataNetwork!=null){
            int index = 0;
            // Stays -1 when no entry is Admin; with several Admin entries it ends at the last one,
            // so only that entry is removed.
            int indexAdmin = -1;
            try {
                // drop the Admin entry from the connected network list
                List<Datum> datas = dataNetwork.getData();
                for (Datum d : datas) {
                    if (d.getMentifiType().getName().equals("Admin")) {
                        indexAdmin = index;
                    }
                    index++;
                }
                // Removing after the loop avoids a ConcurrentModificationException. For example,
                // types Mentor, Admin, Mentee give indexAdmin 1 and leave Mentor, Mentee.
                if (indexAdmin >= 0) {
                    datas.remove(indexAdmin);
                }
                dataNetwork.setData(datas);
            }catch (Exception e){
                // Any failure, such as a null list or a null type, is logged and the data is still
                // shown.
                Log.v("Error",e.getMessage());
            }
            mView.populateConnectedNetwork(dataNetwork);
        }

    }

    @Override
    public void onSuccess(ResponsePendingTask pendingTask) {
        mView.populateTask(pendingTask);
    }

    @Override
    public void onLoad() {
        mView.showProgressDialog();
    }

    @Override
    public void onError(String error) {
        mView.showError(error);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }

    @Override
    public void onProgress() {
        mView.showProgressBar();
    }
}
