/*
 * Shows the list of incoming connection requests and lets the user act on them. initView sets up
 * injection, the RecyclerView and the session values, then asks the presenter for the list. The
 * reply arrives through bindViewListMentorMentee and is stored in originalList. The SearchView
 * narrows that list with a case-insensitive predicate through CollectionsHelper.attachFiltered. A
 * row tap opens a profile, and the row's option menu opens the accept, reject, message-board and
 * remove dialogs. Each of those sends a presenter call whose outcome returns through showSuccess,
 * showError, showNetworkError or removed, and most of these reload the list.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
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
import com.lorrodex.mentifi.ui.network.NetworkFragment;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;
import com.lorrodex.mentifi.ui.network.tabs.ActionAdapter;
import com.lorrodex.mentifi.ui.profile.ProfileFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CollectionsHelper;
import com.lorrodex.mentifi.utils.ConnectionPostType;
import com.lorrodex.mentifi.utils.RecyclerSectionItemDecoration;
import com.lorrodex.mentifi.utils.StringHelper;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Acts in three roles: the presenter's View, the adapter's row and option listener, and the
 * network action callback that forwards to showNetworkOptionDialog.
 */
public class NetworkRequestedFragment extends BaseFragment implements NetworkActionInterface,
        NetworkRequestedContract.View, ActionAdapter.RecyclerAdapterListener {
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.searchView) SearchView searchView;

    /**
     * Bundle key used both by newInstance to store the parent and by initView to read it back, so
     * the two must stay the same.
     */
    private static final String TAG_FRAGMENT = "frakmen";
    /**
     * Restored from the arguments in initView and stays null when there are none; its mAdapter is
     * refreshed 300 ms after an accept or reject is sent.
     */
    private NetworkFragment parentFragment;

    private ActionAdapter actionAdapter;
    private RecyclerSectionItemDecoration sectionItemDecoration;

    private HomeActivity mHomeActivity;
    private MaterialProgressBar mProgressBar;

    private NetworkRequestedContract.Presenter mPresenter;

    /**
     * Filled from the session in initView. mToken already carries the "Bearer " prefix, and
     * mEduType decides which fields the search matches and how the dialogs word the other party's
     * role.
     */
    private String mSystemUserId, mToken, mFullName, mSuid, mEduType;
    /**
     * Button labels set on the three buttons of the option dialog built in
     * showNetworkOptionDialog.
     */
    public static final String ACCEPT_INVITATION = "Accept invitation";
    public static final String REJECT_INVITATION = "Reject invitation";
    public static final String VIEW_BUSINESS_PROFILE = "View Business Profile";
    /**
     * Unfiltered rows from the last server reply; every search filter starts from this list, so
     * clearing the query brings all rows back.
     */
    private List<Datum> originalList;


    /**
     * The builder, dialog and inflated view of the option dialog are kept as fields so the button
     * lambdas can dismiss the same dialog that was shown.
     */
    private AlertDialog.Builder alertDialog;
    private AlertDialog dialog;
    private View view;

    Unbinder unbinder;

    /**
     * Puts the parent into the arguments as a Serializable; initView later casts it to
     * NetworkFragment, so any other type fails there with a ClassCastException.
     */
    public static NetworkRequestedFragment newInstance(Serializable parent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_FRAGMENT, parent);
        NetworkRequestedFragment fragment = new NetworkRequestedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilt on each query change, and only when mEduType is exactly "Mentor" or "Mentee".
     */
    private CollectionsHelper.Predicate<Datum> predicate;


    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The module wraps this fragment as the View, so the presenter taken from this component
        // reports its results back to this fragment.
        NetworkRequestedComponent component = DaggerNetworkRequestedComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .networkRequestedModule(new NetworkRequestedModule(this))
                .build();

        // Runs before the load request so originalList and actionAdapter already exist when the
        // reply is bound.
        setupRecyclerView();

        Bundle b = getArguments();
        if (b != null) {
            parentFragment = (NetworkFragment) b.getSerializable(TAG_FRAGMENT);
        }

        mHomeActivity = (HomeActivity) activity;
        mProgressBar = mHomeActivity.getProgressBar();
        mPresenter = component.getPresenter();
        // mSystemUserId and mSuid hold the same session id as text; the first is sent with the
        // list request, the second as sender in accept and reject.
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mFullName = MentifiApplication.session.getFullName();
        mSuid = String.valueOf(MentifiApplication.session.getSystemUserId());
        mEduType = MentifiApplication.session.getEduType();

        loadMentorMentee();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering happens only
                // in onQueryTextChange.
                Log.d("pemburuan", "onClick: ");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                actionAdapter.setFilter(query);

                // Both sides are lowercased, so matching ignores case. For a Mentor, query "AN"
                // matches first name "Joanna" because "joanna" contains "an". For a Mentee, the
                // occupation title is also searched.
                if (mEduType.equals("Mentor")) {
                    predicate = datum -> datum.getFirstName().toLowerCase().contains(query.toLowerCase()) ||
                            datum.getLastName().toLowerCase().contains(query.toLowerCase());

                } else if (mEduType.equals("Mentee")) {
                    predicate = datum -> datum.getFirstName().toLowerCase().contains(query.toLowerCase()) ||
                            datum.getLastName().toLowerCase().contains(query.toLowerCase()) ||
                            datum.getOccupation().getTitle().toLowerCase().contains(query.toLowerCase());

                }

                // An empty query passes a null predicate so the full originalList is attached
                // again; otherwise the rows matching the current predicate are attached.
                if (query.length() == 0)
                    CollectionsHelper.attachFiltered(originalList, mRecyclerView, actionAdapter, null, sectionItemDecoration);
                else CollectionsHelper.attachFiltered(originalList, mRecyclerView, actionAdapter, predicate, sectionItemDecoration);
                return false;
            }
        });

        // Header height from R.dimen.header; this decoration is passed to every attachFiltered
        // call.
        sectionItemDecoration = new RecyclerSectionItemDecoration(getResources().
                getDimensionPixelSize(R.dimen.header), true);

    }


    /**
     * Shows the progress bar, which the bind and error handlers hide, and requests the list with
     * the NetworkMentifi.REQUEST kind.
     */
    private void loadMentorMentee() {
        mProgressBar.setVisibility(View.VISIBLE);
        mPresenter.loadMentorMentee(NetworkMentifi.REQUEST, mToken, mSystemUserId);
    }

    @Override
    public void bindViewListMentorMentee(ResponseNetworkRequested data) {
        mProgressBar.setVisibility(View.GONE);

        // Replaces the contents in place, so the filter code keeps reading the same list instance.
        originalList.clear();
        originalList.addAll(data.getData());
        // Attaches the whole new list with a null predicate once the view, adapter and decoration
        // all exist.
        if (originalList != null && mRecyclerView != null && actionAdapter != null && sectionItemDecoration != null)
            CollectionsHelper.attachFiltered(originalList, mRecyclerView, actionAdapter, null, sectionItemDecoration);

    }


    @Override
    public void showError(String message) {
        mProgressBar.setVisibility(View.GONE);
        errorDialog(message);

    }

    /**
     * Shows the server message, then reloads so the list reflects the accepted or rejected
     * request.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showSuccess(String message, String operation) {
        successDialog(message, operation);
        loadMentorMentee();
    }

    @Override
    public void showNetworkError() {
        mProgressBar.setVisibility(View.GONE);
        networkErrorDialog();
    }

    @Override
    public void showOnProgress() {
        progressDialog("loading");
    }

    /**
     * Called after a removal succeeds: it confirms with a Crouton, hides the progress dialog and
     * reloads the list.
     */
    @Override
    public void removed() {
        Crouton.makeText(activity, "Connection successfully removed", Style.INFO).show();
        hideDialog();
        loadMentorMentee();
    }

    /**
     * Reuses the accept-confirmation layout, relabelling its positive button "Yes"; confirming
     * sends the removal with an empty message and closes the dialog.
     */
    public void showRemoveConnectionDialog(String name, long exuid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        builder.setView(v);
        AlertDialog alert = builder.create();

        TextView dialog_accept_textView = v.findViewById(R.id.textAcceptDialog);
        Button dialog_accept_btnOk = v.findViewById(R.id.btn_positive_accept);
        dialog_accept_btnOk.setText("Yes");

        Button dialog_accept_btnCancel = v.findViewById(R.id.btn_negative_accept);
        dialog_accept_textView.setText(getString(R.string.remove_connection) + " " + name + " ?");

        dialog_accept_btnOk.setOnClickListener(view -> {
            removeConnection(exuid, "");
            alert.dismiss();
        });
        dialog_accept_btnCancel.setOnClickListener(view -> {
            alert.dismiss();
        });
        alert.show();
    }

    /**
     * Passes the raw session token without "Bearer ". The interactor's removeConnection adds that
     * prefix itself. The numeric id is sent with the "Remove" type.
     */
    private void removeConnection(long exsuid, String msg) {

        mPresenter.removeConnection(MentifiApplication.session.getToken(),
                MentifiApplication.session.getSystemUserId(),
                exsuid,
                msg,
                "Remove");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView.
        unbinder.unbind();
    }

    /**
     * Sets up a vertical linear list with dividers. The adapter gets this fragment as both row
     * listener and option listener.
     */
    public void setupRecyclerView() {
        originalList = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setNestedScrollingEnabled(true);


        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation());

        mRecyclerView.addItemDecoration(dividerItemDecoration);
        originalList = new ArrayList<>();
        actionAdapter = new ActionAdapter(context, this, true);
        actionAdapter.setListener(this);
        actionAdapter.setListenerOption(this);

        mRecyclerView.setAdapter(actionAdapter);
    }

    /**
     * Builds a three-button dialog. Accept and Reject each open their own confirmation dialog
     * before dismissing this one, while the profile button only dismisses.
     */
    public void showNetworkOptionDialog(String name, String otherSuid, String salutation) {

        alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        view = layoutInflater.inflate(R.layout.dialog_accept_reject_profile_layout, null);
        alertDialog.setView(view);//Set the custom view

        TextView tvTittle = view.findViewById(R.id.text_tittle);
        Button btnAccept = view.findViewById(R.id.btn_accept);
        Button btnReject = view.findViewById(R.id.btn_reject);
        Button btnProfile = view.findViewById(R.id.btn_profile);

        tvTittle.setText(name);
        btnAccept.setText(ACCEPT_INVITATION);
        btnReject.setText(REJECT_INVITATION);
        btnProfile.setText(VIEW_BUSINESS_PROFILE);
        btnAccept.setOnClickListener(view -> {
            showAcceptDialogBox(name, otherSuid, salutation);
            dialog.dismiss();
        });

        btnReject.setOnClickListener(view -> {
            showRejectDialogBox(name, otherSuid, salutation);
            dialog.dismiss();
        });
        btnProfile.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // A view can have only one parent, so it is detached from any existing parent before the
        // dialog adds it.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);

        dialog = alertDialog.create();
        // The title feature must be requested before show, or the window would already have its
        // content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    /**
     * Sends the reject through the presenter with the Bearer-prefixed token and this user as
     * sender.
     */
    private void rejectConnection(String receiverSystemUserId, String msg) {
        mPresenter.actionConnection(mToken, mSuid, receiverSystemUserId, msg, ConnectionPostType.REJECT.getConType());


    }

    /**
     * Sends the accept through the same presenter call, differing only in the ConnectionPostType
     * value.
     */
    private void acceptConnection(String receiverSystemUserId, String msg) {
        mPresenter.actionConnection(mToken, mSuid, receiverSystemUserId, msg, ConnectionPostType.ACCEPT.getConType());


    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_connected;
    }

    @Override
    public void setTitle(ActionBar supportActionBar) {

    }

    @Override
    public void showOptionNetworkDialog(String name, String otherSuid, String salutation) {
        showNetworkOptionDialog(name, otherSuid, salutation);
    }


    /**
     * The label names the other party's role: a "Mentee" user reads "accept NAME as your Mentor",
     * and any other role reads "as your Mentee".
     */
    private void showAcceptDialogBox(String name, final String UID, final String salutation) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        builder.setView(v);
        final AlertDialog alert = builder.create();

        final TextView dialog_accept_textView = v.findViewById(R.id.textAcceptDialog);
        final Button dialog_accept_btnOk = v.findViewById(R.id.btn_positive_accept);
        final Button dialog_accept_btnCancel = v.findViewById(R.id.btn_negative_accept);
        String type = mEduType.equals("Mentee") ? "Mentor" : "Mentee";
        dialog_accept_textView.setText("You are going to accept " + name + " as your " + type + ". Proceed?");
        dialog_accept_btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptConnection(UID, "Remove connections");
                // The Handler posts to the current thread's looper; 300 ms later the parent's
                // adapter is told to redraw, which needs parentFragment to be non-null.
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    public void run() {
                        parentFragment.mAdapter.notifyDataSetChanged();
                    }
                };
                handler.postDelayed(r, 300);

                alert.cancel();
            }
        });

        dialog_accept_btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
        alert.show();
    }


    /**
     * Opens an editable reject message pre-filled with the salutation, name and sender's full
     * name. Here the type is the user's own role, so a "Mentor" user gets "my Mentor capacity".
     */
    private void showRejectDialogBox(String name, final String UID, final String salutation) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = getLayoutInflater().inflate(R.layout.dialog_message_box_layout, null);
        builder.setView(v);
        final AlertDialog alert = builder.create();

        final EditText dialog_message_edit = v.findViewById(R.id.edit_message);
        final Button dialog_message_btnPositive = v.findViewById(R.id.btn_positive);
        final Button dialog_message_btnNegative = v.findViewById(R.id.btn_negative);
        String type = mEduType.equals("Mentee") ? "Mentee" : "Mentor";
        String message = "Hi " + salutation + " " + name + ",\n\n" + "Thank you for your connection request, unfortunately my " + type + " capacity is currently full.\n\nHope we can connect in the future.\n\nBest regards,\n\n" + mFullName + ".";
        dialog_message_edit.setText(message);
        dialog_message_btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ACTION: SEND MSSG
                String message = dialog_message_edit.getText().toString();

                // The edited text is converted to HTML by StringHelper before being sent as the
                // reject message.
                rejectConnection(UID, StringHelper.convertStringtoHtml(message));

                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    public void run() {
                        parentFragment.mAdapter.notifyDataSetChanged();
                    }
                };
                handler.postDelayed(r, 300);

                alert.cancel();
            }
        });

        dialog_message_btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
        alert.show();
    }


    /**
     * A row tap opens the other party's profile with the opposite role. The match ignores case,
     * and the type stays empty when the role is neither "Mentor" nor "Mentee".
     */
    @Override
    public void onClick(View view, Datum exmentifi) {
        String type = "";

        if (mEduType.equalsIgnoreCase("Mentor")) {
            type = "Mentee";
        } else if (mEduType.equalsIgnoreCase("Mentee")) {
            type = "Mentor";
        }

        ProfileFragment profileFragment = ProfileFragment.newInstance(exmentifi.getSystemUserId(), type, activity.getSupportActionBar().getTitle(), R.color.colorPrimaryGray);
        ActivityUtils.addFragment(activity, profileFragment, ProfileFragment.TAG, null);
    }

    /**
     * Builds a popup menu for one row. The name and salutation are taken once here and reused by
     * every menu action.
     */
    @Override
    public void onOptionClick(View view, Datum exmentifi) {
        final String name = exmentifi.getFirstName() + " " + exmentifi.getLastName();
        final String salutation = exmentifi.getSalutation().getName();
        final boolean isRejected = exmentifi.getIsRejected();
        PopupMenu popupMenu = new PopupMenu(activity, view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        final Menu menu = popupMenu.getMenu();
        inflater.inflate(R.menu.menu_connection, popupMenu.getMenu());

        //Menu item
        menu.findItem(R.id.accept_request).setVisible(!isRejected);
        menu.findItem(R.id.reject_request).setVisible(!isRejected);

        // The remove item's title is coloured red over its whole length.
        SpannableString spanStr = new SpannableString("Remove connection");
        spanStr.setSpan(new ForegroundColorSpan(Color.RED), 0, spanStr.length(), 0);
        menu.findItem(R.id.remove_connection).setTitle(spanStr);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String type = "";
                switch (item.getItemId()) {
                    case R.id.view_profile:
                        if (mEduType.equalsIgnoreCase("Mentor")) {
                            type = "Mentee";
                        } else if (mEduType.equalsIgnoreCase("Mentee")) {
                            type = "Mentor";
                        }

                        ProfileFragment profileFragment = ProfileFragment.newInstance(exmentifi.getSystemUserId(), type, activity.getSupportActionBar().getTitle(), R.color.colorPrimaryGray);
                        ActivityUtils.addFragment(activity, profileFragment, ProfileFragment.TAG, null);
                        break;

                    case R.id.accept_request:
                        showAcceptDialogBox(name, exmentifi.getSystemUserId().toString(), salutation);
                        break;

                    // Opens the message board for this person, passing the id, full name, role
                    // name and photo as extras; SINGLE_TOP reuses an existing top instance.
                    case R.id.message_board:
                        Intent i;
                        i = new Intent(activity, MessageBoardActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        i.putExtra("exID", exmentifi.getSystemUserId());
                        i.putExtra("exName", exmentifi.getFirstName() + " " + exmentifi.getLastName());
                        i.putExtra("exType", exmentifi.getMentifiType().getName());
                        i.putExtra("extThumb", exmentifi.getProfilePhoto());
                        activity.startActivity(i);
                        break;

                    case R.id.reject_request:
                        showRejectDialogBox(name, exmentifi.getSystemUserId().toString(), salutation);
                        break;

                    case R.id.remove_connection:
                        showRemoveConnectionDialog(exmentifi.getFirstName() + " " + exmentifi.getLastName(), exmentifi.getSystemUserId());
                        break;
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });
        popupMenu.show();
    }

}
