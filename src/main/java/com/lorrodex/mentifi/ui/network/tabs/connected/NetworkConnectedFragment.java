/*
 * Shows the logged-in user's connected mentors or mentees in a searchable list. initView wires
 * everything in order: it binds the views, builds the screen's component, sets up the adapter,
 * reads the token, user id and type from the session, starts the load and installs the search
 * listener. The presenter calls back into bindViewListMentorMentee, showError or showNetworkError,
 * and each of these hides the host activity's progress bar. Search text narrows originalList
 * through CollectionsHelper while the adapter highlights the match, and row taps or menu choices
 * open a profile or a message board.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.message.board.MessageBoardActivity;
import com.lorrodex.mentifi.ui.network.NetworkActionInterface;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;
import com.lorrodex.mentifi.ui.network.tabs.ActionAdapter;
import com.lorrodex.mentifi.ui.profile.ProfileFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CollectionsHelper;
import com.lorrodex.mentifi.utils.RecyclerSectionItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class NetworkConnectedFragment extends BaseFragment implements NetworkConnectedContract.View, NetworkActionInterface,
        ActionAdapter.RecyclerAdapterListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.searchView)
    SearchView searchView;

    /**
     * Released in onDestroyView, which clears the bound views.
     */
    Unbinder unbinder;
    private HomeActivity mHomeActivity;
    private MaterialProgressBar mProgressBar;
    /**
     * Created at the end of initView; attaching the list waits until it exists.
     */
    private RecyclerSectionItemDecoration sectionItemDecoration;

    private NetworkConnectedContract.Presenter mPresenter;
    /**
     * Full, unfiltered result of the last load; search filters are applied to this list, not to
     * what is currently shown.
     */
    private List<Datum> originalList;
    private ActionAdapter actionAdapter;
    private String mEduType, mSystemUserId, mToken;
    /**
     * Rebuilt on each query change and kept between changes.
     */
    private CollectionsHelper.Predicate<Datum> predicate;

    /**
     * Arguments are empty; the fragment reads everything it needs from the session.
     */
    public static NetworkConnectedFragment newInstance() {

        Bundle args = new Bundle();
        NetworkConnectedFragment fragment = new NetworkConnectedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() { return R.layout.fragment_connected; }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        // The module receives this fragment as the contract view, so the presenter from this
        // component reports back here.
        NetworkConnectedComponent recommendedComponent = DaggerNetworkConnectedComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .networkConnectedModule(new NetworkConnectedModule(this))
                .build();

        // The host must be a HomeActivity, or the cast fails; its progress bar is shared with the
        // rest of the screen.
        mHomeActivity = (HomeActivity) activity;
        mProgressBar = mHomeActivity.getProgressBar();

        // setupRecyclerView must run before the load starts, because it creates originalList and
        // the adapter that the response callback fills.
        setupRecyclerView();
        mPresenter = recommendedComponent.getPresenter();
        mEduType = MentifiApplication.session.getEduType();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        // The token is sent with the Bearer prefix already attached.
        mToken = "Bearer " +MentifiApplication.session.getToken();

        loadMentorMentee();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String queryText) {
                Log.d("pemburuan", "onClick: ");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String queryText) {
                // The adapter's highlight is updated before filtering, so newly bound rows already
                // use the new text.
                actionAdapter.setFilter(queryText);
                // Mentors match on first or last name only; mentees also match on occupation
                // title, the field the adapter shows only to non-mentors. For example, a mentee
                // typing "eng" matches someone whose title is "Engineer".
                if (mEduType.equals("Mentor")) {
                    predicate = data -> data.getFirstName().toLowerCase().contains(queryText.toLowerCase()) ||
                            data.getLastName().toLowerCase().contains(queryText.toLowerCase());
                } else if (mEduType.equals("Mentee")) {
                    predicate = data -> data.getFirstName().toLowerCase().contains(queryText.toLowerCase()) ||
                            data.getLastName().toLowerCase().contains(queryText.toLowerCase()) ||
                            (data.getOccupation() != null && data.getOccupation().getTitle() != null &&
                                    data.getOccupation().getTitle().toLowerCase().contains(queryText.toLowerCase()));
                }
                // An empty query passes a null predicate instead of the name test.
                if (queryText.length() == 0) {
                    CollectionsHelper.attachFiltered(originalList, mRecyclerView, actionAdapter, null, sectionItemDecoration);
                } else {
                    CollectionsHelper.attachFiltered(originalList, mRecyclerView, actionAdapter, predicate, sectionItemDecoration);
                }
                // Returning false leaves SearchView's own default handling in place.
                return false;
            }
        });

        sectionItemDecoration = new RecyclerSectionItemDecoration(getResources().getDimensionPixelSize(R.dimen.header), true);
    }

    private void loadMentorMentee() {
        mProgressBar.setVisibility(View.VISIBLE);
        mPresenter.loadMentorMentee(NetworkMentifi.CONNECTED, mToken, mSystemUserId);
    }

    @Override
    public void bindViewListMentorMentee(ResponseNetworkRequested response) {
        mProgressBar.setVisibility(View.GONE);
        originalList.clear();
        originalList.addAll(response.getData());
        // The guard skips attaching when the view has been unbound, since ButterKnife nulls the
        // bound fields, or when the adapter or decoration is not yet set.
        if (originalList != null && mRecyclerView != null && actionAdapter != null && sectionItemDecoration != null)
            CollectionsHelper.attachFiltered(originalList, mRecyclerView, actionAdapter, null, sectionItemDecoration);
    }

    @Override
    public void showError(String errorMessage) {
        mProgressBar.setVisibility(View.GONE);
        errorDialog(errorMessage);
    }

    @Override
    public void showNetworkError() {
        mProgressBar.setVisibility(View.GONE);
        networkErrorDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showOptionNetworkDialog(String requestFrom, String tempName, String tempId) { }

    /**
     * Passes true for isStatusShown so rejected connections show their status label, and registers
     * this fragment for both row taps and menu-button taps.
     */
    public void setupRecyclerView() {
        originalList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                layoutManager.getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        originalList = new ArrayList<>();
        actionAdapter = new ActionAdapter(context, this, true);
        actionAdapter.setListener(this);
        actionAdapter.setListenerOption(this);
        mRecyclerView.setAdapter(actionAdapter);
    }

    @Override
    public void setTitle(ActionBar bar) { }


    /**
     * Opens the tapped person's profile as the opposite type of the logged-in user: a Mentor sees
     * a Mentee profile and a Mentee sees a Mentor profile, while any other type passes an empty
     * string. The current action bar title is passed along.
     */
    @Override
    public void onClick(View view, Datum data) {
        String type = "";
        if (mEduType.equalsIgnoreCase("Mentor")) type = "Mentee";
        else if (mEduType.equalsIgnoreCase("Mentee")) type = "Mentor";
        ActivityUtils.addFragment(activity, ProfileFragment.newInstance(data.getSystemUserId(), type, activity.getSupportActionBar().getTitle(), R.color.colorPrimaryGray), ProfileFragment.TAG, null);
    }

    @Override
    public void onOptionClick(View view, Datum data) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.inflate(R.menu.menu_connection);

        Menu menu = popupMenu.getMenu();
        // The accept, reject and remove entries are hidden for this list.
        menu.findItem(R.id.accept_request).setVisible(false);
        menu.findItem(R.id.reject_request).setVisible(false);
        menu.findItem(R.id.remove_connection).setVisible(false);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int menuId = item.getItemId();
                switch (menuId) {
                    case R.id.view_profile:
                        String type = "";
                        if (mEduType.equalsIgnoreCase("Mentor")) type = "Mentee";
                        else if (mEduType.equalsIgnoreCase("Mentee")) type = "Mentor";
                        ActivityUtils.addFragment(activity, ProfileFragment.newInstance(data.getSystemUserId(), type, activity.getSupportActionBar().getTitle(), R.color.colorPrimaryGray),
                                ProfileFragment.TAG, null);
                        break;
                    case R.id.message_board:
                        // Opens the message board for this person, passing the id, full name, type
                        // name and photo URL as extras; SINGLE_TOP reuses a message board already
                        // at the top of the task instead of stacking another.
                        Intent intent = new Intent(activity, MessageBoardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("exID", data.getSystemUserId());
                        intent.putExtra("exName", data.getFirstName() + " " + data.getLastName() );
                        intent.putExtra("exType", data.getMentifiType().getName());
                        intent.putExtra("extThumb", data.getProfilePhoto());
                        activity.startActivity(intent);
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }
}
