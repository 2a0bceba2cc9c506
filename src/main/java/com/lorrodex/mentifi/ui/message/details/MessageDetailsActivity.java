/*
 * Shows a single message. onCreate builds the screen's component, reads the message id from the
 * intent and asks the presenter to load it, and the presenter answers through the View methods
 * with progress, errors or content. The content container stays hidden until bindMessageDetails
 * fills it. The sender, subject, body and date it receives are kept in fields so the reply and
 * forward handlers can pass them to MessageComposeActivity. Deleting goes through a confirmation
 * dialog, and a TriggerClassEvent is posted on the default EventBus when the activity is
 * destroyed.
 */
package com.lorrodex.mentifi.ui.message.details;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageDetails;
import com.lorrodex.mentifi.ui.message.compose.MessageComposeActivity;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.TriggerClassEvent;

import de.hdodenhof.circleimageview.CircleImageView;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailsActivity extends AppCompatActivity implements MessageDetailsContract.View {

    @Inject
    MessageDetailsContract.Presenter mPresenter;

    private MessageDetailsComponent component;

    /**
     * Intent extra keys this screen reads: the id of the message to show, and a flag that hides
     * the reply control when true.
     */
    private static final String MESSAGE_ID = "messageId";
    private static final String FROM_SENT_TAB = "fromSentTab";
    private long mMessageId;
    private String mToken;
    private TriggerClassEvent event;

    /**
     * Extra names written into the compose intent, shared by the reply and forward handlers;
     * renaming one renames the extra that screen receives.
     */
    private final String SENDER_ID = "senderId";
    private final String SENDER_NAME = "senderName";
    private final String MESSAGE_CONTENT = "messageContent";
    private final String MESSAGE_SUBJECT = "messageSubject";
    private final String MESSAGE_DATE = "messageDate";

    /**
     * Copies of the loaded message. They stay null or zero until bindMessageDetails runs, so reply
     * or forward before loading passes those defaults.
     */
    private String senderNameText;
    private int senderIdText;
    private String messageContentText;
    private String messageSubjectText;
    private long messageDateText;

    @BindView(R.id.message_detail_subject)
    TextView messageSubject;

    @BindView(R.id.message_detail_thumb)
    CircleImageView messageThumb;

    @BindView(R.id.message_detail_sender)
    TextView messageSender;


    @BindView(R.id.message_detail_receiver)
    TextView messageReceiver;

    @BindView(R.id.message_detail_date)
    TextView messageDate;

    @BindView(R.id.message_detail_paragraph)
    WebView messageDetail;

    @BindView(R.id.message_detail_container)
    LinearLayout messageContainer;

    @BindView(R.id.message_detail_progress_bar)
    MaterialProgressBar messageProgress;

    @BindView(R.id.no_message)
    TextView messageEmpty;

    @BindView(R.id.message_detail_reply)
    TextView messageReply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_message_details);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        // SRC_ATOP tints the stock back arrow white so it shows on the dark action bar set below.
        upArrow.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString(R.string.message_detail)+" </font>"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));

        // A component is built per activity, so the view, interactor and presenter it returns
        // belong to this screen only.
        component = DaggerMessageDetailsComponent
                .builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .messageDetailsModule(new MessageDetailsModule(this))
                .build();

        mPresenter = component.getPresenter();
        // The token is prefixed once here and reused for both the load and the delete request.
        mToken = "Bearer " + MentifiApplication.session.getToken();

        messageContainer.setVisibility(View.GONE);

        // Without extras, mMessageId keeps its default of 0 and that id is still requested.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMessageId = bundle.getLong(MESSAGE_ID);
            if (bundle.getBoolean(FROM_SENT_TAB)) {
                messageReply.setVisibility(View.GONE);
            }
            Log.v(MESSAGE_ID, "" + mMessageId);
        }

        // The contract takes an int, so the long id is narrowed; ids inside int range pass
        // unchanged.
        mPresenter.getMessageDetails(mToken, (int) mMessageId);

        event = new TriggerClassEvent();

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message_details, menu);
        SpannableString s = new SpannableString(getString(R.string.delete_message));
        // The span runs from 0 to the title's length, so the whole delete item reads in red.
        s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
        menu.findItem(R.id.delete_message).setTitle(s);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, not only after a delete; the event carries a message text only
        // when showDeleteSuccess set one first.
        EventBus.getDefault().post(event);
    }

    @Override
    public void showProgress() {
        messageProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // Error states hide the spinner and write the text into the empty view, leave the content
        // container hidden, and add a transient Crouton alert.
        messageProgress.setVisibility(View.GONE);
        messageEmpty.setText(message);
        Crouton.makeText(this, message, Style.ALERT).show();
    }

    @Override
    public void showNetworkError() {
        messageProgress.setVisibility(View.GONE);
        messageEmpty.setText(getString(R.string.connection_error));
        Crouton.makeText(this, getString(R.string.connection_problem), Style.ALERT).show();
    }

    @Override
    public void bindMessageDetails(ResponseMessageDetails response) {
        if (response.getData().getSender() != null) {
            senderNameText = response.getData().getSender().getFullName();
            senderIdText = response.getData().getSender().getId();
        }
        messageContentText = response.getData().getMessages();
        messageSubjectText = response.getData().getSubject();
        messageDateText = response.getData().getCreatedDate();

        messageProgress.setVisibility(View.GONE);
        messageSubject.setText(messageSubjectText);
        messageSender.setText(senderNameText);
        messageReceiver.setText(getString(R.string.to) + " " + response.getData().getReceiver().getFullName());
        // The pattern gives day/month/year and a 12-hour clock with an AM/PM marker.
        messageDate.setText(DateUtils.epochToDateString(messageDateText, "dd/MM/yyyy hh:mm aa"));

        String htmlString = messageContentText;
        Log.v("HtmlTag", htmlString);
        // The body is treated as HTML and rendered by the WebView.
        messageDetail.loadData(htmlString, "text/html", "UTF-8");

        // With a null sender the default image is set. Otherwise a non-empty photo URL is trimmed
        // and loaded with a placeholder, scaled to fill the thumbnail, and an empty URL leaves the
        // thumbnail unchanged.
        if (response.getData().getSender() != null) {
            if (!response.getData().getSender().getPhotoUrl().isEmpty()) {
                MentifiApplication.getPicasso().load(response.getData().getSender().getPhotoUrl().trim())
                        .placeholder(R.drawable.ic_mentifi_without_text)
                        .centerCrop()
                        .fit()
                        .into(messageThumb);
            }
        } else {
            messageThumb.setImageResource(R.drawable.ic_mentifi_without_text);
        }

        messageEmpty.setVisibility(View.GONE);
        messageContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteSuccess() {
        messageProgress.setVisibility(View.GONE);
        // The success text rides on the event that onDestroy posts, so it reaches subscribers
        // after finish closes this screen.
        event.setCroutonMessage(getString(R.string.delete_message_success));
        finish();
    }

    /**
     * Takes a View to match the click-handler signature, and only opens the confirmation dialog.
     */
    public void onClickDeleteButton(View view) {
        showRemoveDialogBox();
    }

    public void onClickReplyButton(View view) {
        Intent i = new Intent(MessageDetailsActivity.this, MessageComposeActivity.class);
        // NEW_TASK with TASK_ON_HOME starts compose in a new task that returns to home on back,
        // and finish removes this screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        i.putExtra(SENDER_NAME, senderNameText);
        i.putExtra(SENDER_ID, senderIdText);
        i.putExtra(MESSAGE_CONTENT, messageContentText);
        i.putExtra(MESSAGE_SUBJECT, messageSubjectText);
        i.putExtra(MESSAGE_DATE, messageDateText);
        startActivity(i);
        finish();
    }

    public void onClickForwardButton(View view) {
        // Same as reply except that the sender id is left out.
        Intent i = new Intent(MessageDetailsActivity.this, MessageComposeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        i.putExtra(SENDER_NAME, senderNameText);
        i.putExtra(MESSAGE_CONTENT, messageContentText);
        i.putExtra(MESSAGE_SUBJECT, messageSubjectText);
        i.putExtra(MESSAGE_DATE, messageDateText);
        startActivity(i);
        finish();
    }

    /**
     * Builds the confirmation from a custom layout; dialog is final so both button listeners can
     * close it.
     */
    private void showRemoveDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_message_accept_confirmation_layout, null);

        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView tv = view.findViewById(R.id.textAcceptDialog);
        Button btn_positive = view.findViewById(R.id.btn_positive_accept);
        Button btn_negative = view.findViewById(R.id.btn_negative_accept);

        String textDescription = getString(R.string.delete_message_confirmation);
        btn_positive.setText(getString(R.string.dialog_ok));
        btn_negative.setText(getString(R.string.dialog_cancel));
        tv.setText(textDescription);

        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button deletes; the result arrives later through
                // showDeleteSuccess or the error callbacks.
                mPresenter.deleteMessage(mToken, (int) mMessageId);
                dialog.cancel();
            }
        });


        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

}
