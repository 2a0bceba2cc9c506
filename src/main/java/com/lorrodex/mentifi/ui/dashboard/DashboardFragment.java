/*
 * Shows the dashboard: connection counts in two cards and a paged "what's happening" feed.
 * initView builds a DashboardComponent, reuses a presenter the activity retained or takes one from
 * the component, then requests the profile and the first feed page. Results arrive through the
 * DashboardContract.View methods, which fill the cards or append feed items. Scrolling requests
 * later pages, and taps on cards or feed items switch the bottom bar tab and the visible fragment
 * through ActivityUtils.
 */
package com.lorrodex.mentifi.ui.dashboard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseDashboard;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseWhatsHappening;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.goal.GoalFragment;
import com.lorrodex.mentifi.ui.message.MessageFragment;
import com.lorrodex.mentifi.ui.message.board.MessageBoardActivity;
import com.lorrodex.mentifi.ui.network.NetworkFragment;
import com.lorrodex.mentifi.ui.profile.ProfileFragment;
import com.lorrodex.mentifi.ui.task.TaskFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.EndlessRecyclerOnScrollListener;

public class DashboardFragment extends BaseFragment
        implements DashboardContract.View, WhatsHappeningAdapter.RecyclerAdapterListener {

    public static final int TITLE = R.string.title_dashboard;
    public static final String TAG = DashboardFragment.class.getSimpleName();
    public static final String SYSTEM_USER_ID = "SystemUserId";

    @BindView(R.id.linear_header) LinearLayout linearHeader;
    @BindView(R.id.textConnectedBusinessesStat) TextView textConnectedBusinessesStat;
    @BindView(R.id.textLinkConnected) TextView textLinkConnected;
    @BindView(R.id.textPendingBusinessStat) TextView textPendingBusinessStat;
    @BindView(R.id.textLinkPending) TextView textLinkPending;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.pendingCard) LinearLayout pendingCard;
    @BindView(R.id.connectedCard) LinearLayout connectedCard;

    Unbinder unbinder;

    WhatsHappeningAdapter whatsHappeningAdapter;
    EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Rebuilt on every initView; the presenter is taken from it only when the activity holds none.
     */
    DashboardComponent component;
    DashboardContract.Presenter presenter;

    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this,view);
        // The module is built with this fragment, and the component's view provider is taken from
        // that module.
        component = DaggerDashboardComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .dashboardModule(new DashboardModule(this))
                .build();
        // Reuse the presenter retained by the activity, otherwise take a new one from the component
        presenter = (DashboardContract.Presenter) activity.getLastCustomNonConfigurationInstance();
        if (presenter == null) {
            presenter = component.getPresenter();
        }

        //getUserData
        presenter.getProfile("Bearer " + MentifiApplication.session.getToken(),
                MentifiApplication.session.getSystemUserId());

        // Must run before the first load, because feed results are added to whatsHappeningAdapter,
        // which setupRecyclerView creates.
        setupRecyclerView();


        //Load first page of what's happening
        loadWhatsHappening(0, recyclerView);

        // Both cards select bottom bar tab 3 and open NetworkFragment; the connected card passes 0
        // and the pending card passes 1.
        connectedCard.setOnClickListener(v -> {
            bottomBar.selectTabAtPosition(3);
            ActivityUtils.switchFragment(activity, NetworkFragment.newInstance(0), NetworkFragment.TAG, activity.getSupportActionBar());
        });

        pendingCard.setOnClickListener(v -> {
            bottomBar.selectTabAtPosition(3);
            ActivityUtils.switchFragment(activity, NetworkFragment.newInstance(1), NetworkFragment.TAG, activity.getSupportActionBar());
        });


    }

    @Override
    public void setTitle(ActionBar actionBar) {
        // The title is wrapped in a white font tag and parsed by Html.fromHtml, so it shows in
        // white on the colorPrimaryDark background set below.
        final String customFont = "<font color=\"#FFFFFF\">" + activity.getString(R.string.title_dashboard) + " </font>";
        Spanned text = Html.fromHtml(customFont);
        actionBar.setTitle(text);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }

    private void setupRecyclerView() {
        // Vertical and not reversed, so items show from top to bottom in adapter order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(true);
        whatsHappeningAdapter = new WhatsHappeningAdapter(context);
        // The fragment is the item listener, so taps inside feed rows reach onClick.
        whatsHappeningAdapter.setListener(this);
        recyclerView.setAdapter(whatsHappeningAdapter);

        // The listener watches the layout manager as the user scrolls and calls onLoadMore with a
        // page number; that page is requested, and pupulateAdapter appends its items to the same
        // adapter.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                loadWhatsHappening(current_page, view);
            }
        });
    }

    /**
     * Requests one page of 10 items for the session's user; initView asks for page 0.
     */
    private void loadWhatsHappening(int page, RecyclerView view) {
        Log.d("lodomor", "loadWhatsHappening: "+page);
        view.removeOnScrollListener(scrollListener);
        presenter.getWhatsHappening("Bearer " + MentifiApplication.session.getToken(),
                MentifiApplication.session.getSystemUserId(), 10, page);
    }

    /**
     * Reapplies the white title and background each time the fragment becomes visible or resumes,
     * because the action bar belongs to the activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setTitle(activity.getSupportActionBar());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(activity.getSupportActionBar());
    }

    @Override
    public void showProgressDialog(String title) {
        progressDialog(title);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showErrorDialog(String title, String desc) {
        hideDialog();
        errorDialog(desc);
    }

    @Override
    public void networkError() {
        networkErrorDialog();
        hideDialog();
    }

    @Override
    public void onError(String message) {
        errorDialog(message);
    }

    @SuppressLint("SetTextI18n") @Override
    public void populateView(ResponseDashboard responseDashboard) {
        hideDialog();
        // Concatenating with "" turns each count into a String; passing an int straight to setText
        // would make it read the number as a resource id.
        textConnectedBusinessesStat.setText(""+responseDashboard.getData().getConnected());
        textPendingBusinessStat.setText(""+responseDashboard.getData().getPending());
        // A mentee sees labels about mentors and a mentor sees labels about mentees; any other
        // eduType leaves the labels as the layout set them.
        if(MentifiApplication.session.getEduType().equals("Mentee")){
            textLinkConnected.setText(R.string.connected_mentors);
            textLinkPending.setText(R.string.pending_mentors);
        }else if (MentifiApplication.session.getEduType().equals("Mentor")){
            textLinkConnected.setText(R.string.connected_mentee);
            textLinkPending.setText(R.string.pending_mentee);
        }

    }

    @Override
    public void pupulateAdapter(ResponseWhatsHappening responseWhatsHappening) {
        hideDialog();
        // addAll appends rather than replaces, so each loaded page extends the list below the
        // earlier ones.
        whatsHappeningAdapter.addAll(responseWhatsHappening.getData().getItems());
    }

    @Override
    public void onClick(View view, ResponseWhatsHappening.Item item) {
        Log.d("kliking", "onClick: "+view.getId());
        if (view.getId() == R.id.thumb){
            Log.d("kliking", "onClick: thumb");
            // The profile is added on top rather than switched in, with the same white dashboard
            // title and colour this fragment gives the action bar.
            ActivityUtils.addFragment(activity,
                    ProfileFragment.newInstance(item.getSender().getSystemUserId(),
                    item.getSender().getType().getName(),
                    Html.fromHtml("<font color=\"#FFFFFF\">" + activity.getString(R.string.title_dashboard) + " </font>"),
                    R.color.colorPrimaryDark), ProfileFragment.TAG, null);

        } else if(view.getId() == View.NO_ID) {
            Log.d("kliking", "onClick: itemview");

            // Stays -1 for any type that is not listed, which falls to the default case and does
            // nothing; a null type makes the string switch throw NullPointerException.
            int key = -1;
            // Maps each notification code to a number for the next switch; for example "GA" gives
            // 1, which opens the sender's goals on bottom bar tab 1.
            switch (item.getNotificationType()){
                case "BL" : key= 3; break;
                case "GE" : key= 0; break;
                case "GA" : key= 1; break;
                case "GP" : key= 2; break;
                case "MS" : key= 11; break;
                case "EM" : key= 12; break;
                case "T2" : key= 8; break;
                case "T3" : key= 10; break;
                case "T1" : key= 9; break;
                case "G4" : key= 5; break;
                case "G1" : key= 6; break;
                case "LA" : key= 7; break;
                case "RS" : key= 4; break;
            }

            switch (key){
                // Keys 0 to 2 open the sender's goals; the tag includes the sender's name, so each
                // sender's goal screen has its own tag.
                case 0 :
                case 1 :
                case 2 :
                    bottomBar.selectTabAtPosition(1);
                    ActivityUtils.switchFragment(activity,
                            GoalFragment.newInstance(String.valueOf(item.getSender().getSystemUserId()),
                            item.getSender().getFullName()),
                            GoalFragment.TAG+" "+item.getSender().getFullName(),
                            activity.getSupportActionBar());
                    break;
                case 3 :
                    bottomBar.selectTabAtPosition(3);
                    ActivityUtils.switchFragment(activity, NetworkFragment.newInstance(2), NetworkFragment.TAG, activity.getSupportActionBar());
                    break;
                // Keys 5 to 7 open NetworkFragment with argument 0, the same as the connected
                // card.
                case 5 :
                case 6 :
                case 7 :
                    bottomBar.selectTabAtPosition(3);
                    ActivityUtils.switchFragment(activity, NetworkFragment.newInstance(0), NetworkFragment.TAG, activity.getSupportActionBar());
                    break;
                // Keys 8 and 9 open the sender's tasks with argument 0 and key 10 with argument 1,
                // all on bottom bar tab 2.
                case 9 :
                case 8 :
                    bottomBar.selectTabAtPosition(2);
                    ActivityUtils.switchFragment(activity, TaskFragment.newInstance(String.valueOf(item.getSender().getSystemUserId()),
                            item.getSender().getFullName(),0),
                            TaskFragment.TAG, activity.getSupportActionBar());
                    break;
                case 10 :
                    bottomBar.selectTabAtPosition(2);
                    ActivityUtils.switchFragment(activity, TaskFragment.newInstance(String.valueOf(item.getSender().getSystemUserId()),
                            item.getSender().getFullName(),1),
                            TaskFragment.TAG, activity.getSupportActionBar());
                    break;
                // Key 4 matches the pending card: NetworkFragment with argument 1.
                case 4 :
                    bottomBar.selectTabAtPosition(3);
                    ActivityUtils.switchFragment(activity, NetworkFragment.newInstance(1), NetworkFragment.TAG, activity.getSupportActionBar());
                    break;
                // Messages switch the fragment without changing the bottom bar tab.
                case 11 :
                    ActivityUtils.switchFragment(activity, MessageFragment.newInstance(), MessageFragment.TAG, activity.getSupportActionBar());
                    break;
                case 12 :
                    // Key 12 starts MessageBoardActivity for the sender, passing id, name, type
                    // name and thumbnail as extras; FLAG_ACTIVITY_SINGLE_TOP reuses that activity
                    // if it is already on top instead of stacking a copy.
                    Intent intent = new Intent(activity, MessageBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("exID",item.getSender().getSystemUserId());
                    intent.putExtra("exName",item.getSender().getFullName());
                    intent.putExtra("exType",item.getSender().getType().getName());
                    intent.putExtra("extThumb",item.getSender().getThumb());
                    activity.startActivity(intent);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_dashboard;
    }
}
