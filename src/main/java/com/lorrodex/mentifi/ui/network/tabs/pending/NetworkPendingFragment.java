/*
 * Shows the signed-in user's pending network connections as a searchable list, with actions for
 * each row. initView binds the views, builds the Dagger component, prepares the recycler, reads
 * session values and only then asks the presenter for the pending list. The presenter answers
 * through bindViewListMentorMentee, showError or showNetworkError, and each of these hides the
 * progress bar owned by HomeActivity. Typing in the search view rebuilds a predicate and
 * re-attaches a filtered copy of originalList. Removing a connection goes from a confirmation
 * dialog to the presenter, and removed() then reloads the list.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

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

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class NetworkPendingFragment extends BaseFragment implements NetworkActionInterface,NetworkPendingContract.View,
ActionAdapter.RecyclerAdapterListener {

    /**
     * Bound by ButterKnife in initView, so it is null before that call and after onDestroyView
     * unbinds.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.searchView)
    SearchView searchView;
    private HomeActivity mHomeActivity;
    /**
     * Belongs to HomeActivity, not this fragment; every response path sets it to GONE after
     * loadMentorMentee makes it visible.
     */
    private MaterialProgressBar mProgressBar;
    private SharedPreferences mSharedPreferences;
    private ActionAdapter actionAdapter;
    private String mEduType;
    private String mSystemUserId;
    private String mToken;
    Unbinder unbinder;
    /**
     * Full, unfiltered result of the last load; searches filter from this list, so clearing a
     * query can restore every row.
     */
    private List<Datum> originalList;
    /**
     * Last filter built by the search listener; it stays null until the first text change and
     * keeps its old value if the edu type is neither "Mentor" nor "Mentee".
     */
    private CollectionsHelper.Predicate<Datum> predicate;
    private NetworkPendingContract.Presenter mPresenter;
    /**
     * Passed with every attachFiltered call; bindViewListMentorMentee skips attaching while it is
     * still null.
     */
    private RecyclerSectionItemDecoration sectionItemDecoration;

    /**
     * Arguments bundle is empty; the fragment reads everything it needs from the session in
     * initView.
     */
    public static NetworkPendingFragment newInstance() {
        Bundle arguments = new Bundle();
        NetworkPendingFragment fragment = new NetworkPendingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_connected;
    }

    @Override
    public void initView(View rootView) {
        // Must run before setupRecyclerView, which dereferences the bound mRecyclerView.
        unbinder = ButterKnife.bind(this,rootView);
        NetworkPendingComponent networkPendingComponent = DaggerNetworkPendingComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .networkPendingModule(new NetworkPendingModule(this))
                .build();
        // Host must be HomeActivity; any other activity makes this cast throw ClassCastException.
        mHomeActivity = (HomeActivity) activity;
        mProgressBar = mHomeActivity.getProgressBar();
        setupRecyclerView();
        // Presenter and session values are set before loadMentorMentee runs below, because that
        // call reads mPresenter, mToken and mSystemUserId.
        mPresenter = networkPendingComponent.getPresenter();
        mSharedPreferences = networkPendingComponent.getSharedPreferences();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        // List loading sends the token already prefixed with "Bearer ", while removeConnection
        // sends the raw token because the interactor adds the prefix there.
        mToken = "Bearer "+MentifiApplication.session.getToken();
        // Compared case-sensitively in the search listener but ignoring case in the click
        // handlers.
        mEduType = MentifiApplication.session.getEduType();

        loadMentorMentee();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only logs; filtering is done on every text change instead.
                Log.d("pemburuan", "onClick: ");
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String query) {
                // The adapter receives the raw query as well, separately from the list filtering
                // done below.
                actionAdapter.setFilter(query);
                // Mentor users match on first or last name; Mentee users also match on occupation
                // title, so a query "ENG" (lowercased to "eng") matches a title "Engineer" only
                // for Mentee.
                if (mEduType.equals("Mentor")) {
                    predicate = datum -> datum.getFirstName().toLowerCase().contains(query.toLowerCase())
                            || datum.getLastName().toLowerCase().contains(query.toLowerCase());
                } else if (mEduType.equals("Mentee")) {
                    predicate = datum -> datum.getFirstName().toLowerCase().contains(query.toLowerCase())
                            || datum.getLastName().toLowerCase().contains(query.toLowerCase()) ||
                            datum.getOccupation().getTitle().toLowerCase().contains(query.toLowerCase());
                }
                // An empty query passes a null predicate so the whole originalList is shown again.
                if (query.length() == 0) {
                    CollectionsHelper.attachFiltered(originalList, mRecyclerView, actionAdapter, null, sectionItemDecoration);
                }
                else {
                    CollectionsHelper.attachFiltered(originalList, mRecyclerView, actionAdapter, predicate, sectionItemDecoration);
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
        // Built after the listener is registered; until it exists, list responses are stored but
        // not attached.
        sectionItemDecoration =
                new RecyclerSectionItemDecoration(getResources().getDimensionPixelSize(R.dimen.header),
                        true);
    }

    /**
     * Shows the global progress bar, which is hidden when a list arrives or an error is shown.
     */
    private void loadMentorMentee(){
        mProgressBar.setVisibility(View.VISIBLE);
        // PENDING is the only case the presenter acts on; it skips the call when the id is null.
        mPresenter.loadMentorMentee(NetworkMentifi.PENDING, mToken, mSystemUserId);
    }

    @Override
    public void bindViewListMentorMentee(ResponseNetworkRequested data) {
        mProgressBar.setVisibility(View.GONE);
        // Clearing and refilling keeps the same list instance that the search filters read.
        originalList.clear();
        originalList.addAll(data.getData());
        if (originalList != null && mRecyclerView != null && actionAdapter != null && sectionItemDecoration != null) {
            // The null predicate shows every row, regardless of any text left in the search view.
            CollectionsHelper.attachFiltered(originalList, mRecyclerView, actionAdapter, null, sectionItemDecoration);
        }

    }

    @Override
    public void showError(String message) {
        mProgressBar.setVisibility(View.GONE);
        errorDialog(message);
    }

    @Override
    public void showNetworkError() {
        mProgressBar.setVisibility(View.GONE);
        networkErrorDialog();
    }

    /**
     * Modal progress dialog used during removal; removed() dismisses it with hideDialog.
     */
    @Override
    public void showOnProgress() {
        progressDialog("Loading..");
    }

    /**
     * Called after a successful removal; the reload fetches the list again so the removed entry
     * drops out.
     */
    @Override
    public void removed() {
        Crouton.makeText(activity, "Connection successfully removed", Style.INFO).show();
        hideDialog();
        loadMentorMentee();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in initView.
        unbinder.unbind();
    }

    @Override
    public void setTitle(ActionBar actionBar) {

    }

    /**
     * Vertical linear list with dividers; this fragment is registered both as click listener and
     * as option listener on the adapter.
     */
    public void setupRecyclerView() {
        originalList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                linearLayoutManager.getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        originalList = new ArrayList<>();
        actionAdapter = new ActionAdapter(context, this,true);
        actionAdapter.setListener(this);
        actionAdapter.setListenerOption(this);
        mRecyclerView.setAdapter(actionAdapter);
    }

    /**
     * Reuses the accept-confirmation layout and relabels its positive button "Yes"; the text is
     * the remove_connection string, then the name, then " ?", for example "… Ana Lee ?".
     */
    public void showRemoveConnectionDialog(String name, final long id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView textView = view.findViewById(R.id.textAcceptDialog);
        Button yesButton = view.findViewById(R.id.btn_positive_accept);
        yesButton.setText("Yes");
        Button noButton = view.findViewById(R.id.btn_negative_accept);
        final String confirmationText = getString(R.string.remove_connection)
                + " " + name + " ?";
        textView.setText(confirmationText);
        yesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty message is sent with the removal; the dialog is dismissed right after
                // the request is queued, before any response.
                removeConnection(id, "");
                dialog.dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Sender is the session user, receiver is the chosen row's user, and the post type is always
     * "Remove".
     */
    private void removeConnection(final long systemUserId, String message) {
        String type = "Remove";
        mPresenter.removeConnection(MentifiApplication.session.getToken(), MentifiApplication.session.getSystemUserId()
                , systemUserId, message, type);
    }

    @Override
    public void showOptionNetworkDialog(String title, String message, String type) {

    }

    /**
     * Opens the tapped user's profile on top of the current screen, passing the current action bar
     * title and a gray colour.
     */
    @Override
    public void onClick(View view, Datum datum) {
        String target = "";
        // The profile target is the opposite role; an edu type matching neither role leaves it as
        // an empty string.
        if (mEduType.equalsIgnoreCase("Mentor")) {
            target = "Mentee";
        } else if (mEduType.equalsIgnoreCase("Mentee")) {
            target = "Mentor";
        }
        ProfileFragment profileFragment = ProfileFragment.
                newInstance(datum.getSystemUserId(),target, activity.getSupportActionBar().getTitle(), R.color.colorPrimaryGray);

        ActivityUtils.addFragment(activity, profileFragment, ProfileFragment.TAG, null);
    }

    @Override
    public void onOptionClick(View view, final Datum datum) {
        PopupMenu popupMenu = new PopupMenu(activity,view);
        popupMenu.inflate(R.menu.menu_connection);
        Menu menu = popupMenu.getMenu();
        // Accept and reject are hidden, so only the other items of menu_connection appear.
        menu.findItem(R.id.accept_request).setVisible(false);
        menu.findItem(R.id.reject_request).setVisible(false);
        SpannableString spannableString = new SpannableString("Remove connection");
        // Span covers the whole title, from 0 to its length, so all of "Remove connection" is red.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
        menu.findItem(R.id.remove_connection).setTitle(spannableString);

        // Remove asks for confirmation first; view profile repeats the onClick logic; message
        // board opens MessageBoardActivity with the user's id, full name, type name and photo as
        // extras.
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.remove_connection:
                    showRemoveConnectionDialog(datum.getFirstName() + " " + datum.getLastName(),datum.getSystemUserId() );
                    break;
                case R.id.view_profile:
                    String target = "";
                    if (mEduType.equalsIgnoreCase("Mentor")) {
                        target = "Mentee";
                    } else if (mEduType.equalsIgnoreCase("Mentee")) {
                        target = "Mentor";
                    }
                    ProfileFragment profileFragment = ProfileFragment.
                            newInstance(datum.getSystemUserId(),target, activity.getSupportActionBar().getTitle(), R.color.colorPrimaryGray);
                    ActivityUtils.addFragment(activity, profileFragment, ProfileFragment.TAG, null);
                    break;
                case R.id.message_board:
                    Intent intent = new Intent(activity, MessageBoardActivity.class);
                    // SINGLE_TOP reuses a MessageBoardActivity already at the top of the task
                    // instead of stacking a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("exID",datum.getSystemUserId());
                    intent.putExtra("exName",datum.getFirstName() + " " + datum.getLastName());
                    intent.putExtra("exType",datum.getMentifiType().getName());
                    intent.putExtra("extThumb",datum.getProfilePhoto());
                    activity.startActivity(intent);
                    break;
            }
            return false;
        });
        popupMenu.show();
    }
}
