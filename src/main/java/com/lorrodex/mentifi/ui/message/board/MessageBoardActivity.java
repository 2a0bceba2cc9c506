/*
 * Shows the message thread and the connection status between the signed-in user and one other
 * user, who is identified by the intent extras. It lets the user send messages and accept or
 * reject a pending connection request. onCreate builds the Dagger component, reuses a retained
 * presenter if there is one, and then requests the status and the first page of messages. The
 * presenter answers through the View callbacks. Every request prefixes the session token with the
 * Bearer scheme and passes the session user's id alongside systemUserId. Input is disabled while a
 * send is in flight and re-enabled on success or error.
 */
package com.lorrodex.mentifi.ui.message.board;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageBoard;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseStatus;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.ConnectionPostType;
import com.lorrodex.mentifi.utils.EndlessRecyclerOnScrollListener;
import com.lorrodex.mentifi.utils.StringHelper;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MessageBoardActivity extends AppCompatActivity implements MessageBoardContract.View, View.OnTouchListener {

    @Inject
    public MessageBoardContract.Presenter presenter;
    /**
     * Intent extra keys read in onCreate: EXTRA_ID is a long and the others are strings.
     * EXTRA_TYPE decides which side of the header the other user appears on.
     */
    public static final String EXTRA_ID = "exID";
    public static final String EXTRA_NAME = "exName";
    public static final String EXTRA_TYPE = "exType";
    public static final String EXTRA_THUMB = "extThumb";

    @BindView(R.id.progressBar) MaterialProgressBar progressBar;
    @BindView(R.id.mentor_image) CircleImageView mentorImage;
    @BindView(R.id.mentor_name) ValidatedTextView mentorName;
    @BindView(R.id.mentee_image) CircleImageView menteeImage;
    @BindView(R.id.mentee_name) ValidatedTextView menteeName;
    @BindView(R.id.status) ValidatedTextView textStatus;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.input_message) EditText inputMessage;

    @BindView(R.id.text_accept) TextView textAccept;
    @BindView(R.id.text_reject) TextView textReject;

    @BindView(R.id.layout_actions) RelativeLayout layoutActions;
    @BindView(R.id.layout_content) LinearLayout layoutContent;


    /**
     * Id of the other user from EXTRA_ID. It defaults to 0 when the extra is absent, and that
     * value is then sent to the presenter unchanged.
     */
    private long systemUserId;
    private String fullName;
    /**
     * Photo URL of the other user; bindMessageList replaces an empty value with a default image
     * URL before loading.
     */
    private String thumb;
    private String type;

    /**
     * Rebuilt on every onCreate; it is only used to obtain a presenter when none was retained.
     */
    private MessageBoardComponent component;
    private MessageBoardAdapter messageBoardAdapter;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Created in onCreate and posted to the default EventBus in onDestroy.
     */
    private TriggerClassEvent event;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_board);
        ButterKnife.bind(this);
        setupToolbar();
        // The adapter must exist before loadMessage below, since the results of that request are
        // appended to it.
        setupRecyclerView();
        ActivityUtils.hideSoftKeyboard(this);
        component = DaggerMessageBoardComponent.builder().mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .messageBoardModule(new MessageBoardModule(this)).build();
        // A presenter kept across a configuration change takes priority; only when none was
        // retained is a new one taken from the component.
        presenter = (MessageBoardContract.Presenter) getLastCustomNonConfigurationInstance();
        if (presenter == null) {
            presenter = component.getPresenter();
        }
        Intent intent = getIntent();
        // The extras are read before getStatus and loadMessage, since both send systemUserId.
        systemUserId = intent.getLongExtra(EXTRA_ID, 0);
        fullName = intent.getStringExtra(EXTRA_NAME);
        type = intent.getStringExtra(EXTRA_TYPE);
        thumb = intent.getStringExtra(EXTRA_THUMB);
        inputMessage.setOnTouchListener(this);
        Log.d("meskbor", "onCreate: "+systemUserId);
        // The argument order differs from getMessages: here the other user's id comes before the
        // session user's id.
        presenter.getStatus("Bearer "+MentifiApplication.session.getToken(), systemUserId, MentifiApplication.session.getSystemUserId());
        // Page 0 is the first page; later pages are requested by the scroll listener.
        loadMessage(0);
        // Both dialogs pass an empty first name, so the greeting in the reject text relies on
        // fullName alone.
        textReject.setOnClickListener(onClick -> {
            showRejectDialogBox(fullName, systemUserId, "");
        });

        textAccept.setOnClickListener(onClick ->{
            showAcceptDialogBox(fullName, systemUserId, "");
        });
        event = new TriggerClassEvent();
    }

    /**
     * Requests one page with a page size of 4, the session user first and the other user second.
     * For example, loadMessage(2) asks for page 2 of size 4.
     */
    private void loadMessage(int loadPage){
        Log.d("emesge", "loadMessage: "+loadPage);
        presenter.getMessages("Bearer "+MentifiApplication.session.getToken(), MentifiApplication.session.getSystemUserId(), systemUserId, 4, loadPage);
    }

    /**
     * Reject and accept share one presenter call and differ only in the ConnectionPostType value.
     * updateStatus later compares that same value to pick its confirmation text.
     */
    private void rejectConnection(long systemUserId, String reason){
        presenter.actionConnection("Bearer "+MentifiApplication.session.getToken(), MentifiApplication.session.getSystemUserId(),
                systemUserId, reason, ConnectionPostType.REJECT.getConType());
    }

    private void acceptConnection(long systemUserId, String reason){
        presenter.actionConnection("Bearer "+MentifiApplication.session.getToken(), MentifiApplication.session.getSystemUserId(),
                systemUserId, reason, ConnectionPostType.ACCEPT.getConType());
    }

    /**
     * Pre-fills an editable reply. The user's final text is converted to HTML and sent as the
     * rejection reason.
     */
    private void showRejectDialogBox(String connectionFullName, long connectionId, String connectionFirstName){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_message_box_layout, null);
        dialogBuilder.setView(layout);
        AlertDialog alertDialog = dialogBuilder.create();

        EditText editMessage = layout.findViewById(R.id.edit_message);
        Button btnPositive = layout.findViewById(R.id.btn_positive);
        Button btnNegative = layout.findViewById(R.id.btn_negative);

        // Any edu type other than exactly "Mentee" counts as "Mentor". The session edu type is
        // dereferenced here, so it must be non-null.
        String eduType = MentifiApplication.session.getEduType().equals("Mentee") ? "Mentee" : "Mentor";

        String message = "Hi "+connectionFirstName+" "+connectionFullName+",\n\n" +
                "Thank you for your connection request, unfortunately my "+eduType+" capacity is currently full.\n\n" +
                "Hope we can connect in the future.\n\n" +
                "Best regards,\n\n" +
                fullName+".";

        editMessage.setText(message);

        btnPositive.setOnClickListener( onClick -> {
            String reason = editMessage.getText().toString();
            reason = StringHelper.convertStringtoHtml(reason);
            rejectConnection(connectionId, reason);
            // Dismisses the dialog as soon as the request starts; the outcome arrives later
            // through updateStatus or an error callback.
            alertDialog.cancel();
        });

        btnNegative.setOnClickListener(view -> {
            alertDialog.cancel();
        });

        alertDialog.show();
    }

    private void showAcceptDialogBox(String connectionFullName, long connectionId, String connectionFirstName){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        dialogBuilder.setView(layout);
        AlertDialog alertDialog = dialogBuilder.create();

        TextView textMessage = layout.findViewById(R.id.textAcceptDialog);
        Button btnPositive = layout.findViewById(R.id.btn_positive_accept);
        Button btnNegative = layout.findViewById(R.id.btn_negative_accept);

        // The mapping is reversed relative to the reject dialog so that the role named is the
        // other user's: a Mentee accepts a Mentor, and vice versa.
        String eduType = MentifiApplication.session.getEduType().equals("Mentee") ? "Mentor" : "Mentee";


        String message = "You are going to accept "+connectionFullName+" as your "+eduType+". Proceed?";

        textMessage.setText(message);

        btnPositive.setOnClickListener( onClick -> {
            // The accept action sends a fixed reason string rather than user input.
            acceptConnection(connectionId, "Remove connections");
            alertDialog.cancel();
        });

        btnNegative.setOnClickListener(view -> {
            alertDialog.cancel();
        });

        alertDialog.show();
    }


    private void setupToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        // The title colour is applied through an HTML font tag, parsed into styled text for the
        // action bar.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">Message board </font>"));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }



    public void setupRecyclerView(){
        // Reverse layout with stack-from-end places adapter position 0 at the bottom, so the list
        // opens at the bottom and scrolling up reveals higher positions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        messageBoardAdapter = new MessageBoardAdapter(getApplicationContext());
        recyclerView.setAdapter(messageBoardAdapter);

        // The listener decides when the end is near and supplies the page number; loadMessage only
        // forwards it, and bindMessageList appends the results.
        scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalCount, RecyclerView view) {
                loadMessage(current_page);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that Calligraphy can apply custom fonts to inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity. Every item is reported as handled, because true is
        // returned regardless.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }



    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // Re-enables input so that a failed send can be retried; the typed text is not cleared on
        // error.
        setEnableInput(true);
        progressBar.setVisibility(View.GONE);
        Crouton.makeText(this, message, Style.ALERT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including one caused by a configuration change, so subscribers
        // are notified each time.
        EventBus.getDefault().post(event);
    }

    @Override
    public void showNetworkError() {
        setEnableInput(true);
        progressBar.setVisibility(View.GONE);
        Crouton.makeText(this, "Something wrong!", Style.ALERT).show();
    }

    @Override
    public void bindMessageList(ResponseMessageBoard responseMessageBoard) {
        progressBar.setVisibility(View.GONE);
        // thumb and type come straight from the intent and are dereferenced here, so both extras
        // must be present.
        if(thumb.length() == 0){
            thumb = "https://commons.wikimedia.org/wiki/File:Profile_avatar_placeholder_large.png";
        }
        // When the other user is a Mentor, they take the mentor slot and the session user takes
        // the mentee slot; otherwise the slots swap. For example, type "Mentee" puts the session
        // user's name and photo on the mentor side.
        if(type.equals("Mentor")){
            mentorName.setText(fullName);
            menteeName.setText(MentifiApplication.session.getFullName());

            if(!thumb.isEmpty()){
                MentifiApplication.getPicasso().load(thumb).placeholder(R.drawable.ic_mentifi_without_text).centerCrop().fit().into(mentorImage);
            }else{
                mentorImage.setImageResource(R.drawable.ic_mentifi_without_text);
            }

            if(!MentifiApplication.session.getPhoto().isEmpty()){
                MentifiApplication.getPicasso().load(MentifiApplication.session.getPhoto()).placeholder(R.drawable.ic_mentifi_without_text).centerCrop().fit().into(menteeImage);
            }else{
                menteeImage.setImageResource(R.drawable.ic_mentifi_without_text);
            }

        }else {
            mentorName.setText(MentifiApplication.session.getFullName());
            menteeName.setText(fullName);

            if(!MentifiApplication.session.getPhoto().isEmpty()){
                MentifiApplication.getPicasso().load(MentifiApplication.session.getPhoto()).placeholder(R.drawable.ic_mentifi_without_text).centerCrop().fit().into(mentorImage);
            }else{
                mentorImage.setImageResource(R.drawable.ic_mentifi_without_text);
            }

            if(!thumb.isEmpty()){
                MentifiApplication.getPicasso().load(thumb).placeholder(R.drawable.ic_mentifi_without_text).centerCrop().fit().into(menteeImage);
            }else{
                menteeImage.setImageResource(R.drawable.ic_mentifi_without_text);
            }
        }

        Log.d("mekbor", "bindMessageList: "+responseMessageBoard.getData().getMessages());
        // Messages are appended, so earlier pages stay in the list; only messageSent clears the
        // adapter.
        messageBoardAdapter.addAll(responseMessageBoard.getData().getMessages());
    }

    @Override
    public void messageSent() {
        Crouton.makeText(this, "Message sent", Style.INFO).show();
        progressBar.setVisibility(View.GONE);
        setEnableInput(true);
        // After a send, the list and the scroll listener are reset and page 0 is fetched again.
        messageBoardAdapter.reset();
        scrollListener.resetState();
        loadMessage(0);
        // The text is cleared only after a successful send.
        inputMessage.setText("");
    }

    @Override
    public void showStatus(ResponseStatus responseStatus) {
        progressBar.setVisibility(View.GONE);
        // For these statuses the input box is hidden and the content padding is removed, so the
        // thread fills the space.
        if(responseStatus.getData().getStatus().equals("Connected") || responseStatus.getData().getStatus().equals("Approved") ||
                responseStatus.getData().getStatus().equals("Rejected")){
            inputMessage.setVisibility(View.GONE);
            int padding = 0;
            layoutContent.setPadding(padding, padding, padding, padding);
        }

        // Only a pending request shows the accept and reject row, with the status label hidden in
        // its place; updateStatus reverses this.
        if(responseStatus.getData().getStatus().equals("Request")){
            layoutActions.setVisibility(View.VISIBLE);
            textStatus.setVisibility(View.GONE);
        }

        // The raw status string is always written, whichever branches ran above.
        textStatus.setText(responseStatus.getData().getStatus());
        
    }

    @Override
    public void updateStatus(String type) {
        // The layout change and status reload run 200 ms later on the main thread through a
        // Handler, while the confirmation below is shown immediately.
        progressBar.setVisibility(View.GONE);

        /** Hide the layout holding the reject and accept buttons */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutActions.setVisibility(View.GONE);
                textStatus.setVisibility(View.VISIBLE);
                /** Reload status */
                presenter.getStatus("Bearer "+MentifiApplication.session.getToken(), systemUserId, MentifiApplication.session.getSystemUserId());

            }
        }, 200);

        // This type parameter shadows the field; it is the ConnectionPostType value sent by
        // actionConnection, and any other value shows no message.
        if(type.equals(ConnectionPostType.REJECT.getConType())){
            Crouton.makeText(this, "Connection request successfully rejected!", Style.INFO).show();
        }else if(type.equals(ConnectionPostType.ACCEPT.getConType())){
            Crouton.makeText(this, "Connection request successfully accepted!", Style.INFO).show();
        }

    }

    private void sendMessage(String message){
        // Newlines become <br> so line breaks survive as HTML. The empty check uses the original
        // text, so an empty input sends nothing and leaves input enabled.
        String htmlMessage = message.replace("\n", "<br>");
        Log.d("meskbor", "sendMessage: "+message);
        if(message.length() > 0){
            ActivityUtils.hideSoftKeyboard(this);
            // Input stays disabled until messageSent, showError or showNetworkError re-enables it,
            // which blocks a second send while one is pending.
            setEnableInput(false);
            presenter.sendMessage("Bearer "+MentifiApplication.session.getToken(), MentifiApplication.session.getSystemUserId(),
                    systemUserId, htmlMessage);
        }
    }

    /**
     * Besides toggling the enabled state, this switches the text and hint colours to grey and
     * back, so the disabled state is visible.
     */
    private void setEnableInput(boolean enable){
        if(enable){
            inputMessage.setEnabled(true);
            inputMessage.setHintTextColor(getResources().getColor(R.color.colorPrimaryBlack));
            inputMessage.setTextColor(getResources().getColor(R.color.colorPrimaryBlack));
        }else {
            inputMessage.setEnabled(false);
            inputMessage.setHintTextColor(getResources().getColor(R.color.colorPrimaryDarkGray));
            inputMessage.setTextColor(getResources().getColor(R.color.colorPrimaryDarkGray));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A tap released on the right-hand drawable of the input sends the message
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of getCompoundDrawables is the right-hand drawable. A release within that
            // drawable's width of the field's right edge counts as a tap on it; for example, with
            // a field 1000 wide and a 64-pixel icon, any x in the field of 936 or more sends.
            if (event.getX() >= (inputMessage.getWidth() - inputMessage.getCompoundDrawables()[2].getBounds().width())) {
                sendMessage(inputMessage.getText().toString());
                return true;
            }
        }
        // Other touches return false, so the EditText still handles focus and editing normally.
        return false;
    }
}
