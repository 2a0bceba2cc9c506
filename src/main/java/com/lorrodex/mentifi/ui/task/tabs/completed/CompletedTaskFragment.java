/*
 * Shows a paged list of completed tasks inside a parent TaskFragment and lets the user mark a task
 * incomplete or delete it. initView binds the views, builds the dependency component, reads the
 * target user id and the parent from the arguments, then sets up the list and asks the presenter
 * for page 0. The presenter answers through the bind and show callbacks, which append items and
 * dismiss the progress dialog. On the first load and on every scroll, the presenter call used
 * depends on whether the target id equals the signed-in user's id.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.task.TaskFragment;
import com.lorrodex.mentifi.utils.CustomRecyclerView;
import com.lorrodex.mentifi.utils.EndlessRecyclerOnScrollListener;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.Serializable;

public class CompletedTaskFragment extends BaseFragment implements CompleteTaskContract.View, CompleteTaskAdapter.RecyclerAdapterListener {

    /**
     * Holds the bindings made in initView; calling unbind on it clears the two bound view fields.
     */
    Unbinder unbinder;

    public static final String TAG_FRAGMENT = "parentFragment";
    /**
     * Status string sent to the presenter when a completed task is marked incomplete from the
     * popup menu.
     */
    private static final String INCOMPLETE = "InComplete";
    public static final String TOID = "toId";

    /**
     * Comes from the serializable argument; its adapter is refreshed after a status change or a
     * delete succeeds.
     */
    private TaskFragment parentFragment;
    /**
     * User whose tasks are listed; when it equals mSystemUserId, the signed-in user's assigned
     * tasks are loaded instead.
     */
    private String toId;
    /**
     * Derived once by the presenter from mEduType and handed to the adapter only for assigned-task
     * results.
     */
    private String mOppositeEduType;
    private String mEduType;
    private String mToken;
    private String mSystemUserId;
    private CompleteTaskAdapter adapter;
    private CompleteTaskContract.Presenter mPresenter;
    private SharedPreferences mSharedPreferences;

    @BindView(R.id.list)
    CustomRecyclerView mRecyclerView;
    @BindView(R.id.no_task)
    TextView mNoTask;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_item_list;
    }

    @Override
    public void setTitle(ActionBar actionBar) {

    }

    /**
     * Stores toId and the parent fragment in the arguments Bundle, which is the only place
     * initView reads them from; a fragment created without this method has no arguments, and
     * initView then fails with NullPointerException.
     */
    public static CompletedTaskFragment newInstance(String toId, Serializable fragment) {
        Bundle bundle = new Bundle();
        bundle.putString(TOID, toId);
        bundle.putSerializable(TAG_FRAGMENT, fragment);

        CompletedTaskFragment parentFragment = new CompletedTaskFragment();
        parentFragment.setArguments(bundle);

        return parentFragment;
    }

    @Override
    public void initView(View rootView) {
        // Must come before setupRecyclerView, which uses the bound mRecyclerView and mNoTask.
        unbinder = ButterKnife.bind(this, rootView);

        CompleteTaskComponent component =
                DaggerCompleteTaskComponent
                        .builder()
                        .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                        .completeTaskModule(new CompleteTaskModule(this))
                        .build();

        toId = getArguments().getString(TOID);
        parentFragment = ((TaskFragment) getArguments().getSerializable(TAG_FRAGMENT));

        //dagger
        mPresenter = component.getPresenter();
        mSharedPreferences = component.getSharedPreferences();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        // Every presenter call in this fragment receives the token with the Bearer prefix already
        // added.
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mEduType = MentifiApplication.session.getEduType();
        // Needs mPresenter, so it can only run after the component has supplied the presenter.
        mOppositeEduType = mPresenter.getOppositeEduType(mEduType);


        // Creates the adapter, so it must run before the first load and before adapter.setListener
        // below, which would otherwise hit a null adapter.
        setupRecyclerView();

        // Example: if the signed-in user's id is 42 and toId is "42", page 0 of assigned tasks
        // loads; if toId is "17", page 0 of user 17's tasks loads.
        if (toId.equals(mSystemUserId))
            loadAssignTask(mSystemUserId, 0);
        else
            loadPendingTask(toId, 0);

        adapter.setListener(this);
    }

    private void loadPendingTask(String toId, int page) {
        // Requests pages of five tasks for toId, on behalf of the signed-in user.
        mPresenter.loadTask(mToken, mSystemUserId, toId, 5, page);
    }

    public void loadAssignTask(String mSystemUserId, int page) {
        // Also uses pages of five and passes the string "true" as the third argument.
        mPresenter.loadAssignTask(mToken, mSystemUserId, "true", 5, page);
    }

    public void setupRecyclerView() {
        // Set the adapter
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        // Hands mNoTask to the list as its empty-state view.
        mRecyclerView.setEmptyView(mNoTask);
        adapter = new CompleteTaskAdapter(context, activity);
        mRecyclerView.setAdapter(adapter);
        // The listener supplies the page number, and the same toId test as in initView picks which
        // list to extend, so both loaders keep a page size of 5.
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                if (toId.equals(mSystemUserId)) loadAssignTask(mSystemUserId, current_page);
                else loadPendingTask(toId, current_page);
            }
        });
    }

    @Override
    public void bindViewListMentorMentee(ResponsePendingTask completedTasks) {
        hideDialog();
        // Another user's tasks get an empty referred value, while assigned results get
        // mOppositeEduType. Items are appended, so each page adds to the earlier ones. A null data
        // body adds nothing but still dismisses the dialog.
        adapter.setReffered("");
        if (completedTasks.getData() != null)
            adapter.addAll(completedTasks.getData().getItems());
    }

    @Override
    public void bindViewAssignTask(ResponsePendingTask completedTasks) {
        hideDialog();
        adapter.setReffered(mOppositeEduType);
        if (completedTasks.getData() != null)
            adapter.addAll(completedTasks.getData().getItems());
    }

    @Override
    public void showNetworkError() {
        errorDialog(getString(R.string.connection_problem));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showChangeTaskSuccess() {
        hideDialog();
        // Only the parent's adapter is refreshed; this fragment's own list is not reloaded here.
        parentFragment.mAdapter.notifyDataSetChanged();
        Crouton.makeText(activity, getString(R.string.edit_task_success), Style.INFO).show();
    }

    @Override
    public void onClick(final View view, final ResponsePendingTask.Item data) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.inflate(R.menu.menu_task);

        SpannableString deleteTitle = new SpannableString(getString(R.string.delete_to_do));
        // Spans the full title, from 0 to its length, so the whole delete label is red.
        deleteTitle.setSpan(new ForegroundColorSpan(Color.RED), 0, deleteTitle.length(), 0);

        Menu menuOpts = popupMenu.getMenu();
        // Reuses the shared task menu: the mark item is relabelled to mark incomplete, and the
        // edit item is hidden for completed tasks.
        menuOpts.findItem(R.id.mark_task).setTitle(R.string.my_task_mark_incomplete);
        menuOpts.findItem(R.id.edit_task).setVisible(false);
        menuOpts.findItem(R.id.delete_task).setTitle(deleteTitle);

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.mark_task:
                    // Sends INCOMPLETE for this task id together with the signed-in user's id.
                    mPresenter.changeTaskStatus(mToken, data.getId(), INCOMPLETE, mSystemUserId);
                    break;
                case R.id.delete_task:
                    // Deletion goes through a confirmation dialog instead of calling the presenter
                    // directly.
                    showRemoveDialogBox(data.getId());
                    break;
            }
            // Returns false for every item, which reports the click as not consumed.
            return false;
        });
        popupMenu.show();
    }

    @Override
    public void showProgressDialog(String messageResourceId) {
        progressDialog(messageResourceId);
    }

    @Override
    public void showRemoveTaskSuccess() {
        hideDialog();
        parentFragment.mAdapter.notifyDataSetChanged();
        Crouton.makeText(activity, getString(R.string.delete_task_success), Style.INFO).show();
    }


    /**
     * Builds a custom confirmation dialog. Only the OK button asks the presenter to delete the
     * task with this id, and both buttons close the dialog.
     */
    private void showRemoveDialogBox(int id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View alertcustomdialog = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        builder.setView(alertcustomdialog);
        final AlertDialog alert = builder.create();

        TextView alertTextViewMessage = alertcustomdialog.findViewById(R.id.textAcceptDialog);
        final Button buttonPositive = alertcustomdialog.findViewById(R.id.btn_positive_accept);
        final Button buttonNegative = alertcustomdialog.findViewById(R.id.btn_negative_accept);

        String message = getString(R.string.delete_task_confirmation);

        buttonPositive.setText(getString(R.string.dialog_ok));
        buttonNegative.setText(getString(R.string.dialog_cancel));

        alertTextViewMessage.setText(message);

        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent before the dialog is cancelled.
                mPresenter.deleteTask(mToken, id);
                alert.cancel();
            }
        });

        buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.cancel();
            }
        });

        alert.show();
    }
}
