/*
 * Lists the accounts returned for the session token and lets the user pick one. onCreate sets up
 * the list, builds the Dagger component to get a presenter and asks it for the profile. The
 * presenter answers through the View methods, which fill the adapter, show progress or errors, or
 * open the home screen. A tap passes the session token, the account's user id, the Firebase device
 * token and the account itself to setDeviceToken.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseProfileData;
import com.lorrodex.mentifi.ui.BaseDialogActivity;
import com.lorrodex.mentifi.ui.home.HomeActivity;

/**
 * Lists the user's accounts; tapping one registers the device for it, saves it as the session
 * account and opens the home screen.
 */
public class SwitchAccountActivity extends BaseDialogActivity
        implements SwitchAccountContract.View, SwitchAccountAdapter.RecyclerAdapterListener {

    /**
     * Intent extra the opener sets to true when coming from login. When it is absent it reads as
     * false.
     */
    private static final String FROM_LOGIN_PAGE = "fromLoginPage";

    private SwitchAccountContract.Presenter mPresenter;
    private SwitchAccountAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_account);
        // Opened from the profile menu the screen offers Up; after login, Back returns to login.
        if (getSupportActionBar() != null && !getIntent().getBooleanExtra(FROM_LOGIN_PAGE, false)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Registering this activity as listener routes row taps to onClick below.
        mAdapter = new SwitchAccountAdapter(this);
        mAdapter.setListener(this);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // A new component is built on each onCreate, so a recreated activity gets a fresh
        // presenter bound to the new view.
        mPresenter = DaggerSwitchAccountComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .switchAccountModule(new SwitchAccountModule(this))
                .build().getPresenter();
        // The raw token: the interactor adds "Bearer ".
        mPresenter.getProfile(MentifiApplication.session.getToken());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void showProgress() {
        progressDialog("Fetching data..");
    }

    @Override
    public void populateAccount(ResponseProfileData profile) {
        // Closes the progress dialog, then replaces the list contents rather than appending to
        // them.
        hideDialog();
        mAdapter.reset();
        mAdapter.addAll(profile.getData());
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showErrorDialog(String title, String message) {
        errorDialog(title, message);
    }

    @Override
    public void showNetworkError() {
        hideDialog();
        // Retry repeats the profile request with the session token as it stands at tap time.
        Snackbar.make(mRecyclerView, "No connection", Snackbar.LENGTH_LONG)
                .setAction("Retry", v -> mPresenter.getProfile(MentifiApplication.session.getToken()))
                .show();
    }

    @Override
    public void openMainView() {
        hideDialog();
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task means Back from home cannot return to this screen or to the login
        // screen below it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showSuccess() {
        hideDialog();
    }

    @Override
    public void onClick(View view, ResponseProfileData.Data data) {
        // The Firebase registration token is read when the row is tapped and passed on as it is.
        mPresenter.setDeviceToken(MentifiApplication.session.getToken(),
                String.valueOf(data.getSystemUserId()),
                FirebaseInstanceId.getInstance().getToken(), data);
    }
}
