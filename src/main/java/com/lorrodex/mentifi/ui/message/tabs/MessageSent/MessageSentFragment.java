/*
 * Lists the user's sent messages page by page and lets the user open, forward or delete one.
 * initView builds the Dagger component with this fragment as the view, reads the token and user id
 * from the session, sets up the list and requests page 0. The presenter then calls back
 * showProgressBar, showError, bindViewList or showDeleteSuccess. Scrolling requests further pages
 * through the endless scroll listener, and each page's items are appended to the adapter. A
 * successful delete clears the list and reloads it from page 0.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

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
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageSent;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.message.compose.MessageComposeActivity;
import com.lorrodex.mentifi.ui.message.details.MessageDetailsActivity;
import com.lorrodex.mentifi.utils.CustomRecyclerView;
import com.lorrodex.mentifi.utils.EndlessRecyclerOnScrollListener;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class MessageSentFragment extends BaseFragment implements MessageSentContract.View,
        MessageSentAdapter.RecyclerAdapterListener {
    /**
     * Keys for the extras put on the details and compose intents.
     */
    private static final String FROM_SENT_TAB = "fromSentTab";
    private static final String MESSAGE_ID = "messageId";
    private final String SENDER_ID = "senderId";
    private final String SENDER_NAME = "senderName";
    private final String MESSAGE_CONTENT = "messageContent";
    private final String MESSAGE_SUBJECT = "messageSubject";
    private final String MESSAGE_DATE = "messageDate";
    Unbinder unbinder;
    @BindView(R.id.list)
    CustomRecyclerView mRecyclerView;
    @BindView(R.id.no_task)
    TextView mNoMessage;
    private MessageSentAdapter adapter;
    private MessageSentComponent mDaggerComponent;
    private MessageSentContract.Presenter mPresenter;
    private String mToken, mSystemUserId;
    private EndlessRecyclerOnScrollListener scrollListener;

    public MessageSentFragment() {
        // Required empty public constructor
    }


    public static MessageSentFragment newInstance() {

        Bundle args = new Bundle();
        MessageSentFragment fragment = new MessageSentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        // The component can only be built after binding, since the module takes this fragment as
        // the view. mPresenter must be set before loadSent is called below.
        mDaggerComponent = DaggerMessageSentComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .messageSentModule(new MessageSentModule(this))
                .build();
        // The token is sent with the HTTP Bearer scheme; for example, a stored token abc becomes
        // "Bearer abc".
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mPresenter = mDaggerComponent.getPresenter();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());

        mNoMessage.setText(getString(R.string.no_message));
        setupRecyclerView();
        // Pages are counted from 0.
        loadSent(0);
    }

    @Override
    public void showProgressBar() {
        progressDialog(getString(R.string.loading));
    }

    @Override
    public void showError() {
        errorDialog(getString(R.string.connection_problem));
    }

    @Override
    public void bindViewList(ResponseMessageSent responseMessageSent) {
        hideDialog();
        adapter.addAll(responseMessageSent.getData().getItems());
    }

    /**
     * After a delete, the adapter is emptied, page 0 is requested again and the scroll listener's
     * state is reset along with the list.
     */
    @Override
    public void showDeleteSuccess() {
        hideDialog();
        adapter.reset();
        loadSent(0);
        adapter.notifyDataSetChanged();
        scrollListener.resetState();
        Crouton.makeText(activity, getString(R.string.delete_message_success), Style.INFO).show();
    }

    @Override
    public void onClick(View view, ResponseMessageSent.Item item) {
        // The details screen gets the message id and the sent-tab flag set to true.
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra(MESSAGE_ID, item.getId());
        intent.putExtra(FROM_SENT_TAB, true);
        startActivity(intent);
    }

    @Override
    public void onOptionClick(View view, ResponseMessageSent.Item item) {
        // The shared details menu is reused: the delete title is coloured red over its whole
        // length, and reply is hidden.
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.inflate(R.menu.menu_message_details);
        Menu menu = popupMenu.getMenu();
        SpannableString spannableString = new SpannableString(getString(R.string.delete_message));
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
        menu.findItem(R.id.delete_message).setTitle(spannableString);
        menu.findItem(R.id.reply_message).setVisible(false);
        // Delete asks for confirmation first. Forward opens the compose screen prefilled with the
        // sender name, body, subject and creation date. Returning false leaves the click
        // unconsumed.
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.delete_message:
                    showRemoveDialogBox(item.getId());
                    break;
                case R.id.forward_message:
                    Intent intent = new Intent(context, MessageComposeActivity.class);
                    // Forwarding passes no sender name when the adapter shows a row with no
                    // sender.
                    intent.putExtra(SENDER_NAME, item.getSender() != null ? item.getSender().getFullName() : null);
                    intent.putExtra(MESSAGE_CONTENT, item.getMessages());
                    intent.putExtra(MESSAGE_SUBJECT, item.getSubject());
                    intent.putExtra(MESSAGE_DATE, item.getCreatedDate());
                    startActivity(intent);
                    break;
            }
            return false;
        });

        popupMenu.show();
    }


    /**
     * Only the OK button calls the presenter's delete, and both buttons close the dialog.
     */
    private void showRemoveDialogBox(final long id) {
        // dialog box for delete from my list
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        final View mView = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();
        TextView text = mView.findViewById(R.id.textAcceptDialog);
        Button dialogButtonOk = mView.findViewById(R.id.btn_positive_accept);
        Button dialogButtonCancel = mView.findViewById(R.id.btn_negative_accept);

        String textAccepeDilog = getString(R.string.delete_message_confirmation);
        dialogButtonOk.setText(getString(R.string.dialog_ok));
        dialogButtonCancel.setText(getString(R.string.dialog_cancel));

        text.setText(textAccepeDilog);

        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is narrowed to int because the presenter's deleteMessage takes an int.
                mPresenter.deleteMessage(mToken, (int) id);
                dialog.cancel();
            }
        });

        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
    }


    /**
     * The endless listener is given the same LinearLayoutManager that lays out the list, and its
     * onLoadMore requests whatever page number it reports.
     */
    public void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEmptyView(mNoMessage);
        adapter = new MessageSentAdapter(context, activity);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
        scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                loadSent(current_page);
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Every request asks for 6 items, with page and count sent as strings; for example,
     * loadSent(2) sends page "2" and count "6".
     */
    private void loadSent(int currentPage) {
        mPresenter.getMessageSent(mToken, mSystemUserId, String.valueOf(currentPage), "6");
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_item_list;
    }

    /**
     * No title is set on the action bar for this tab.
     */
    @Override
    public void setTitle(ActionBar actionBar) {

    }
}
