/*
 * Hosts the network screen: three tabs (connected, pending, requested) in a ViewPager, a button
 * that opens the connect screen, and a settings request made during setup. initView binds the
 * views and builds the NetworkComponent with this fragment as the view. It reuses a presenter from
 * the activity's last non-configuration instance when one exists, then fetches settings. Arguments
 * from the newInstance overloads decide whether the connect screen opens by itself and which tab
 * is selected after a short delay. While started, the fragment listens on EventBus for refresh
 * events that redraw the pager.
 */
package com.lorrodex.mentifi.ui.network;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseSetting;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.network.connect.ConnectNetworkFragment;
import com.lorrodex.mentifi.ui.network.tabs.connected.NetworkConnectedFragment;
import com.lorrodex.mentifi.ui.network.tabs.pending.NetworkPendingFragment;
import com.lorrodex.mentifi.ui.network.tabs.requested.NetworkRequestedFragment;
import com.lorrodex.mentifi.ui.profile.SimpleViewPagerAdapter;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.TriggerClassEvent;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetworkFragment extends BaseFragment implements Serializable, NetworkContract.View {
    /**
     * Argument key for the tab index selected after setup.
     */
    public static final String TAG_TAB = "tabx";
    /**
     * Argument key for the flag that opens the connect screen automatically.
     */
    private static final String TAG_DIRECT = "dirct";
    /**
     * Marked transient because the class is Serializable; initView assigns this field and the
     * presenter again instead of restoring them.
     */
    private transient NetworkComponent component;
    private transient NetworkContract.Presenter presenter;
    /**
     * These are string resource ids, not text; setTitle shows the label of the opposite role.
     */
    public static final int TITLE_MENTEE = R.string.mentee;
    public static final int TITLE_MENTOR = R.string.mentors;
    private transient FragmentManager mFragmentManager;

    @BindView(R.id.tabs)
    public transient TabLayout tabs;
    @BindView(R.id.viewpager)
    public transient ViewPager viewpager;
    @BindView(R.id.root_view)
    public transient RelativeLayout rootView;
    @BindView(R.id.floating_action)
    public transient FloatingActionButton floatingAction;

    public transient SimpleViewPagerAdapter mAdapter;

    /**
     * Self-reference handed to child fragments; initView sets it before any child is created.
     */
    private transient NetworkFragment fragment;

    /**
     * With an empty bundle, initView reads false for the direct flag. Because getArguments() is
     * non-null, tab 0 is still selected after the delay.
     */
    public static NetworkFragment newInstance() {
        Bundle args = new Bundle();
        NetworkFragment fragment = new NetworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the direct flag is stored; the delayed tab selection still runs and picks position 0.
     */
    public static NetworkFragment newInstance(boolean isDirectActionSearchNetwork) {
        Bundle args = new Bundle();
        args.putBoolean(TAG_DIRECT, isDirectActionSearchNetwork);
        NetworkFragment fragment = new NetworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the tab index, so the direct flag stays false.
     */
    public static NetworkFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(TAG_TAB, position);
        NetworkFragment fragment = new NetworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupPagerAdapter(FragmentManager childFragmentManager) {
        mAdapter = new SimpleViewPagerAdapter(childFragmentManager);

        // The requested tab gets a reference to this fragment; the other two tabs are built
        // without one.
        NetworkRequestedFragment networkRequestedFragment = NetworkRequestedFragment.newInstance(this.fragment);

        NetworkConnectedFragment connectedFragment = new NetworkConnectedFragment();
        NetworkPendingFragment pendingFragment = new NetworkPendingFragment();

        // The order of adding sets the tab positions: 0 Connected, 1 Pending, 2 Request. TAG_TAB
        // values index into this order.
        mAdapter.addFragment(connectedFragment, "Connected");
        mAdapter.addFragment(pendingFragment, "Pending");
        mAdapter.addFragment(networkRequestedFragment, "Request");


        viewpager.setAdapter(mAdapter);
        // A limit of 3 with three pages keeps every page alive once created, so switching tabs
        // does not rebuild them.
        viewpager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewpager);
        // Keeps this fragment instance across configuration changes of the host activity.
        setRetainInstance(true);
    }

    @Override
    public void initView(View view) {
        // Binding must come first, because the pager, tabs and button are used below.
        ButterKnife.bind(this, view);
        boolean isDirectMentorOrMentee = false;
        if (getArguments() != null) {
            isDirectMentorOrMentee = getArguments().getBoolean(TAG_DIRECT, false);
        }

        this.fragment = this;
        // The module receives this fragment as the view, so presenter callbacks land in
        // onProgress, onSuccess and onError here.
        component = DaggerNetworkComponent.builder().mentifiApplicationComponent(MentifiApplication.get(activity).getComponent()).networkModule(new NetworkModule(this)).build();
        // A presenter left by the activity as its last custom non-configuration instance is
        // reused, and a new one comes from the component only when none exists. The cast fails if
        // that object has another type.
        presenter = (NetworkContract.Presenter) (activity.getLastCustomNonConfigurationInstance());
        if (presenter == null) {
            presenter = component.getPresenter();
        }

        // The settings request is sent each time initView runs, whichever presenter was chosen.
        presenter.getSetting(MentifiApplication.session.getToken(), MentifiApplication.session.getSystemUserId());

        if (isDirectMentorOrMentee) {
            // Adds the connect screen 200 ms later through this thread's looper rather than during
            // initView.
            new Handler().postDelayed(() -> {
                ConnectNetworkFragment fragment = ConnectNetworkFragment.newInstance(NetworkFragment.this.fragment);
                ActivityUtils.addFragment(activity, fragment, ConnectNetworkFragment.TAG, activity.getSupportActionBar());
            }, 200);
        }


        mFragmentManager = activity.getSupportFragmentManager();
        setupPagerAdapter(getChildFragmentManager());

        // Each click adds a new connect screen that gets a reference to this fragment.
        floatingAction.setOnClickListener(view1 -> {
            ConnectNetworkFragment fragment = ConnectNetworkFragment.newInstance(NetworkFragment.this.fragment);
            ActivityUtils.addFragment(activity, fragment, ConnectNetworkFragment.TAG, activity.getSupportActionBar());
        });

        // getArguments() is non-null for every newInstance overload, so this delayed selection
        // always runs; getInt gives 0 when no TAG_TAB was stored. For example, newInstance(2)
        // animates to the Request tab after 200 ms.
        if (getArguments() != null) {
            new Handler().postDelayed(() -> {
                int position = getArguments().getInt(TAG_TAB);
                viewpager.setCurrentItem(position, true);
            }, 200);
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_network;
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        // A user type of "Mentor" gets the mentee title; any other value gets the mentors title.
        if (MentifiApplication.session.getEduType().equals("Mentor")) {
            actionBar.setTitle(TITLE_MENTEE);
        } else {
            actionBar.setTitle(TITLE_MENTOR);
        }
    }

    public static final String TAG = "NetworkFragment";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(TriggerClassEvent data) {
        Log.d("mesekbor", "onRefreshData: " + data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with onStart, so events posted while the fragment is stopped
        // are not delivered to it.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public void onProgress() {
        // Shows a progress dialog while the settings request is pending.
        progressDialog("Progress");
    }

    @Override
    public void onSuccess(ResponseSetting setting) {
        // The returned setting is not used; a successful request only closes the dialog.
        hideDialog();
    }

    @Override
    public void onError(String str) {
        // Shows the interactor's error text in a dialog.
        errorDialog(str);
    }
}
