/*
 * Shows the signed-in user's inbox as a paged list. It builds its own DI component in initView and
 * sends fetch, delete and status-patch requests through the presenter. Pages arrive in
 * bindViewList and are appended to the adapter, and scrolling asks for further pages through the
 * endless scroll listener. Tapping a row patches its status and opens the details screen. The row
 * menu offers delete behind a confirm dialog, plus forward and reply, which open the compose
 * screen with extras taken from the row. After a delete, the list is cleared and reloaded from
 * page 0.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageInbox;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.message.compose.MessageComposeActivity;
import com.lorrodex.mentifi.ui.message.details.MessageDetailsActivity;
import com.lorrodex.mentifi.utils.CustomRecyclerView;
import com.lorrodex.mentifi.utils.EndlessRecyclerOnScrollListener;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class MessageInboxFragment extends BaseFragment implements MessageInboxContract.View,
        MessageInboxAdapter.RecyclerAdapterListener {

    @BindView(R.id.list)
    CustomRecyclerView mRecyclerView;
    @BindView(R.id.no_task)
    TextView mNoMessage;

    /**
     * Authorization value: "Bearer " followed by the session token, fixed once in initView.
     */
    private String mToken;
    Unbinder unbinder;
    private MessageInboxContract.Presenter mPresenter;
    private MessageInboxAdapter adapter;
    private String mSystemUserId;
    private EndlessRecyclerOnScrollListener scrollListener;
    private MessageInboxComponent mDaggerComponent;
    /**
     * Keys for the intent extras passed to the compose and details screens.
     */
    private final String SENDER_ID = "senderId";
    private final String SENDER_NAME = "senderName";
    private final String MESSAGE_CONTENT = "messageContent";
    private final String MESSAGE_SUBJECT = "messageSubject";
    private final String MESSAGE_DATE = "messageDate";
    private static final String MESSAGE_ID = "messageId";
    private static final String FROM_SENT_TAB = "fromSentTab";


    public MessageInboxFragment() {
    }

    /**
     * Sets an empty arguments bundle; nothing in this fragment reads from it.
     */
    public static MessageInboxFragment newInstance() {
        Bundle bundle = new Bundle();
        MessageInboxFragment messageInboxFragment = new MessageInboxFragment();
        messageInboxFragment.setArguments(bundle);
        return messageInboxFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_item_list;
    }

    @Override
    public void initView(View view) {
        // Binding runs first so that mNoMessage and mRecyclerView are set before the lines below
        // use them.
        unbinder = ButterKnife.bind(this, view);

        // A new component is built on each view setup, with this fragment passed to the module.
        mDaggerComponent = DaggerMessageInboxComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .messageInboxModule(new MessageInboxModule(this))
                .build();
        mToken = "Bearer " + MentifiApplication.session.getToken();
        // The presenter has to exist before loadInbox calls it. setupRecyclerView also has to run
        // first, because bindViewList writes into the adapter it creates.
        mPresenter = mDaggerComponent.getPresenter();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        mNoMessage.setText(getString(R.string.no_message));
        setupRecyclerView();
        // The first request is for page 0.
        loadInbox(0);

    }


    @Override
    public void setTitle(ActionBar actionBar) {
    }

    @Override
    public void showProgressBar() {
        progressDialog(getString(R.string.loading));
    }

    @Override
    public void showError() {
        errorDialog(getString(R.string.connection_problem));
    }

    /**
     * Appends rather than replaces, so each page extends the list. Only showDeleteSuccess clears
     * it.
     */
    @Override
    public void bindViewList(ResponseMessageInbox task) {
        hideDialog();
        adapter.addAll(task.getData().getItems());
    }

    @Override
    public void showDeleteSuccess() {
        hideDialog();
        // Clears every row and reloads from page 0 instead of removing just the deleted one. The
        // scroll listener is reset along with the reload.
        adapter.reset();
        loadInbox(0);
        adapter.notifyDataSetChanged();
        scrollListener.resetState();
        Crouton.makeText(activity, getString(R.string.delete_message_success), Style.INFO).show();
    }

    @Override
    public void onClick(View v, ResponseMessageInbox.Item item) {
        // The status patch is sent and the details screen opened straight away, without waiting
        // for the patch result. The presenter gets the id cast to int, while the extra carries it
        // as getId returns it.
        mPresenter.patchMessageStatus(mToken, (int) item.getId());

        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra(MESSAGE_ID, item.getId());
        startActivity(intent);

    }

    @Override
    public void onOptionClick(View v, ResponseMessageInbox.Item item) {
        PopupMenu popupMenu = new PopupMenu(activity, v);
        popupMenu.inflate(R.menu.menu_message_details);
        //change action color
        Menu menu = popupMenu.getMenu();
        SpannableString deleteActon = new SpannableString(getString(R.string.delete_message));
        // The span runs from 0 to the full length, so the whole delete title is red.
        deleteActon.setSpan(new ForegroundColorSpan(Color.RED), 0, deleteActon.length(), 0);
        menu.findItem(R.id.delete_message).setTitle(deleteActon);
        popupMenu.setOnMenuItemClickListener(menuItem -> {

            switch (menuItem.getItemId()) {

                case R.id.delete_message:
                    // Deletion happens only after the confirm dialog, not here.
                    showRemoveDialogBox(item.getId());
                    break;
                case R.id.forward_message:
                    Intent fwdIntent = new Intent(context, MessageComposeActivity.class);
                    // The forward and reply actions pass no sender when the adapter shows a row
                    // with no sender.
                    fwdIntent.putExtra(SENDER_NAME, item.getSender() != null ? item.getSender().getFullName() : null);
                    fwdIntent.putExtra(MESSAGE_CONTENT, item.getMessages());
                    fwdIntent.putExtra(MESSAGE_SUBJECT, item.getSubject());
                    fwdIntent.putExtra(MESSAGE_DATE, item.getCreatedDate());
                    startActivity(fwdIntent);
                    break;
                case R.id.reply_message:
                    Intent replyIntent = new Intent(context, MessageComposeActivity.class);
                    replyIntent.putExtra(SENDER_NAME, item.getSender() != null ? item.getSender().getFullName() : null);
                    replyIntent.putExtra(MESSAGE_CONTENT, item.getMessages());
                    replyIntent.putExtra(MESSAGE_SUBJECT, item.getSubject());
                    replyIntent.putExtra(MESSAGE_DATE, item.getCreatedDate());
                    // Reply adds the sender id only when a sender exists; forward never passes
                    // one.
                    if (item.getSender() != null)
                        replyIntent.putExtra(SENDER_ID, item.getSender().getId());
                    startActivity(replyIntent);
                    break;
            }
            // Returning false reports the menu click as not consumed by this listener.
            return false;
        });

        popupMenu.show();
    }

    /**
     * Builds a custom OK/Cancel dialog. OK sends the delete with the id cast to int and then
     * closes the dialog, while Cancel only closes it. The list refresh comes later, in
     * showDeleteSuccess.
     */
    private void showRemoveDialogBox(long messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View mView = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        Button mBtnPositive;
        Button mBtnNegative;
        builder.setView(mView);
        final TextView textAccept;
        final AlertDialog dialog = builder.create();
        textAccept = mView.findViewById(R.id.textAcceptDialog);
        mBtnPositive = mView.findViewById(R.id.btn_positive_accept);
        mBtnNegative = mView.findViewById(R.id.btn_negative_accept);
        final String accDialogMessage = getString(R.string.delete_message_confirmation);
        mBtnPositive.setText(getString(R.string.dialog_ok));
        mBtnNegative.setText(getString(R.string.dialog_cancel));
        textAccept.setText(accDialogMessage);
        //set Listener
        mBtnPositive.setOnClickListener(v -> {
            mPresenter.deleteMessage(mToken, (int) messageId);
            dialog.cancel();
        });
        mBtnNegative.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }


    @Override
    public void showPatchStatusSuccess() {
        // A patched status only hides the dialog and leaves the list rows as they are.
        hideDialog();
    }

    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        // The no_task text view is handed to the list as its empty view.
        mRecyclerView.setEmptyView(mNoMessage);
        adapter = new MessageInboxAdapter(context, activity);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
        // onLoadMore passes the listener's page number straight to loadInbox.
        scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadInbox(page);
            }
        };
        //Adds the scroll listener to RecyclerView
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    private void loadInbox(int page) {
        Log.d("loddata", "loadInbox: " + page);

        // The page size is fixed at 6 rows. Page and size go to the presenter as strings, together
        // with the session's system user id.
        mPresenter.getMessageInbox(mToken, mSystemUserId, String.valueOf(page), "6");
    }
}
