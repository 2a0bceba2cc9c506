/*
 * Screen for writing a new message, or a reply or forward when the launching intent carries
 * extras. onCreate builds the component to get the presenter, reads the session token and user id,
 * and asks the presenter for the connected users. The presenter reports back through the View
 * methods, and bindConnectedMentorMentee fills the suggestions and preselects the reply recipient.
 * Recipients are picked from an auto-complete field into tags, and receiverList is kept in the
 * same order as those tags. Sending runs the validator on subject and body, and only a passing
 * validation with at least one tag calls the presenter; success finishes the screen, and onDestroy
 * then posts the event.
 */
package com.lorrodex.mentifi.ui.message.compose;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SuggestionAdapter;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;

public class MessageComposeActivity extends AppCompatActivity implements MessageComposeContract.View, Validator.ValidationListener {

    /**
     * Users the presenter returned; bindConnectedMentorMentee clears and refills this same list
     * object rather than replacing it.
     */
    private List<Datum> connectedList;
    /**
     * Chosen recipients, kept in the same order as the tags in tagsLayout, since onTagCrossClick
     * removes from both by one position.
     */
    private List<Datum> receiverList;
    /**
     * After setupTags this is the same object as connectedList, so removing a picked user from the
     * suggestions also removes it from connectedList.
     */
    private List<Datum> filteredList;
    private SuggestionAdapter suggestionAdapter;

    @BindView(R.id.tags_edit)
    AutoCompleteTextView tagsEdit;
    @BindView(R.id.tags_container)
    TagContainerLayout tagsLayout;

    @NotEmpty
    @BindView(R.id.message_compose_content)
    EditText messageContent;
    @NotEmpty
    @BindView(R.id.message_compose_subject)
    EditText messageSubject;
    @BindView(R.id.message_detail_progress_bar)
    MaterialProgressBar messageProgress;
    @BindView(R.id.message_compose_sender)
    TextView messageSender;
    @BindView(R.id.message_compose_more)
    ImageView messageMore;
    @BindView(R.id.message_webview_content)
    WebView messageWebContent;

    /**
     * Assigned directly from the component in onCreate.
     */
    @Inject
    MessageComposeContract.Presenter mPresenter;
    private MessageComposeComponent component;

    private String mToken;
    private String mSystemuserId;
    private String mFullName;
    private Validator mValidator;
    private TriggerClassEvent event;

    private final String SENDER_ID = "senderId";
    private final String SENDER_NAME = "senderName";
    private final String MESSAGE_CONTENT = "messageContent";
    private final String MESSAGE_SUBJECT = "messageSubject";
    private final String MESSAGE_DATE = "messageDate";

    private String extraSubject;
    private long extraCreatedDate;
    /**
     * Sender id from the intent; 0 means there is no reply target, which is how a forward is told
     * apart from a reply.
     */
    private int replyForId = 0;
    /**
     * HTML of the quoted message; it stays empty for a new message and is appended to the typed
     * body when sending.
     */
    private String extraWebContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_compose);
        ButterKnife.bind(this);

        // The module is given this activity, and the component's view provider is built from that
        // module.
        component = DaggerMessageComposeComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .messageComposeModule(new MessageComposeModule(this))
                .build();
        mPresenter = component.getPresenter();

        // Prefixed with "Bearer " for use as an authorization value; the user id and name are
        // turned into text for display and requests.
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mSystemuserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        mFullName = String.valueOf(MentifiApplication.session.getFullName());

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        connectedList = new ArrayList<>();
        receiverList = new ArrayList<>();
        filteredList = new ArrayList<>();

        event = new TriggerClassEvent();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">Compose </font>"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));

        final Intent mIntent = getIntent();

        // Any extras switch to reply or forward mode; they are read before the load starts, so
        // replyForId is ready when setupReply runs on the response.
        if (mIntent.getExtras() != null)
            replyForwardMessageSetup(mIntent);

        messageSender.setText(mFullName);

        final Activity activity = this;
        messageContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the length equals exactly 500. Typing from 499 to 500 shows the
                // alert, but a paste that jumps from 498 to 510 skips it. cancelAllCroutons stops
                // repeated alerts from stacking.
                if (s.length() == 500) {
                    Crouton.cancelAllCroutons();
                    Crouton.makeText(activity, MessageComposeActivity.this.getString(R.string.limit_exceeded), Style.ALERT).show();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // setupReply, reached from the load response, uses the suggestionAdapter that setupTags
        // creates, so the response must arrive after setupTags has run.
        loadConnectedMentorMentee();

        setupTags();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        Crouton.clearCroutonsForActivity(this);
        super.onDestroy();
        // Posted after super.onDestroy; it carries the success text only when showComposeSuccess
        // set it, otherwise croutonMessage was never set here.
        EventBus.getDefault().post(event);
    }

    @Override
    public void showProgress() {
        messageProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        messageProgress.setVisibility(View.GONE);

        Crouton.makeText(this, message, Style.ALERT).show();
    }

    @Override
    public void showNetworkError() {
        messageProgress.setVisibility(View.GONE);

        Crouton.makeText(this, getString(R.string.connection_problem), Style.ALERT).show();
    }

    @Override
    public void bindConnectedMentorMentee(ResponseNetworkRequested response) {
        messageProgress.setVisibility(View.GONE);

        // Cleared and refilled in place because filteredList refers to this same list after
        // setupTags.
        connectedList.clear();
        connectedList.addAll(response.getData());

        // Enables the recipient field now that there are users to suggest.
        tagsEdit.setEnabled(true);

        // Must follow the refill so the reply target can be found in connectedList.
        setupReply();
    }

    @Override
    public void showComposeSuccess() {
        messageProgress.setVisibility(View.GONE);

        // Set before finish() so the event posted in onDestroy carries the success message.
        event.setCroutonMessage(getString(R.string.message_sent_success));
        finish();
    }

    private void loadConnectedMentorMentee() {
        mPresenter.loadConnectedMentorMentee(mToken, mSystemuserId);
    }

    public void onClickSendButton(View v) {
        // The validator reports through onValidationSucceeded or onValidationFailed. The recipient
        // check here only shows the error, while onValidationSucceeded separately refuses to send
        // with no tags.
        mValidator.validate();
        if (tagsLayout.getTags().size() == 0)
            tagsEdit.setError(getString(R.string.at_least_one_recipient));
    }

    public void onClickDiscardButton(View v) {
        showDiscardDialog();
    }

    private void setupTags() {
        suggestionAdapter = new SuggestionAdapter(this, R.layout.simple_list_item, connectedList);
        filteredList = connectedList;
        // Suggestions appear after one typed character.
        tagsEdit.setThreshold(1);
        tagsEdit.setAdapter(suggestionAdapter);

        Log.v("filteredList", "" + filteredList.size());

        // Picking a suggestion adds a tag and the matching Datum to receiverList in the same step,
        // keeping their positions aligned. It also drops that user from the suggestions so it
        // can't be picked twice, and clearing the text readies the field for the next name.
        tagsEdit.setOnItemClickListener((parent, view, position, id) -> {
            Datum datum = ((Datum) parent.getItemAtPosition(position));
            String fullName = datum.getFirstName() + " " + datum.getLastName();
            tagsLayout.addTag(fullName);
            receiverList.add(datum);
            filteredList.remove(datum);

            suggestionAdapter.changeDataList(filteredList);

            tagsEdit.setText("");

            // Builds a space-separated list of recipient ids for the log; for example, ids 12 and
            // 40 give "12 40 ".
            String s = "";
            for (Datum temp : receiverList)
                s += temp.getSystemUserId() + " ";
            Log.v("receiverList", s);
        });
        suggestionAdapter.notifyDataSetChanged();

        tagsLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            // Removes by position from tagsLayout and receiverList together and returns the user
            // to the suggestions, which is right only while both are in the same order. For
            // example, with tags [A, B, C], crossing position 1 removes B from both and puts B
            // back into filteredList.
            @Override
            public void onTagCrossClick(int position) {
                tagsLayout.removeTag(position);
                filteredList.add(receiverList.get(position));
                receiverList.remove(position);

                suggestionAdapter.changeDataList(filteredList);

                String s = "";
                for (Datum temp : receiverList)
                    s += temp.getSystemUserId() + " ";
                Log.v("receiverList", s);
            }
        });
    }

    private void setupReply() {
        // Runs only in reply mode; a forward leaves replyForId at 0 and preselects nobody.
        if (replyForId != 0) {
            Datum reply = null;

            // Finds the original sender among the connected users by system user id.
            for (Datum d : connectedList) {
                if (d.getSystemUserId() == replyForId) {
                    tagsLayout.addTag(d.getFirstName() + " " + d.getLastName());
                    reply = d;
                }
            }

            // The original sender may no longer be among the connected users
            if (reply != null) {
                receiverList.add(reply);
                filteredList.remove(reply);
            }
            // Refreshes the suggestions even when the sender wasn't found, so they show the latest
            // connectedList.
            suggestionAdapter.changeDataList(filteredList);
        }
    }

    private void replyForwardMessageSetup(Intent mIntent) {
        // Missing extras default to 0, so an intent without senderId is treated as a forward.
        replyForId = mIntent.getIntExtra(SENDER_ID, 0);
        extraCreatedDate = mIntent.getLongExtra(MESSAGE_DATE, 0);
        extraSubject = mIntent.getStringExtra(MESSAGE_SUBJECT);

        // Builds the quoted header: a rule, the sent date, and the HTML-escaped subject.
        // String.valueOf turns a missing subject into the text "null".
        String date = DateUtils.epochToDateString(extraCreatedDate, "dd/MM/yyyy hh:mm aa");
        extraWebContent = "<hr /><strong>" + getString(R.string.sent) + "</strong> " + date + "<br /><strong>"
                + getString(R.string.message_subject) + "</strong> " + Html.escapeHtml(String.valueOf(extraSubject)) + "<br />";
        // The original body follows the header exactly as it came in the intent.
        extraWebContent += mIntent.getStringExtra(MESSAGE_CONTENT);
        messageWebContent.loadData(extraWebContent, "text/html", "UTF-8");

        messageMore.setVisibility(View.VISIBLE);
        // Tapping more reveals the quoted message and hides the button itself.
        messageMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageWebContent.setVisibility(View.VISIBLE);
                messageMore.setVisibility(View.GONE);
            }
        });

        String sPrefix;
        if (replyForId != 0) {
            getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.reply) + " </font>"));
            sPrefix = "Re : ";
        } else {
            getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.forward) + " </font>"));
            sPrefix = "Fw : ";
        }

        // For example, the subject "Meeting" becomes "Re : Meeting" for a reply and "Fw : Meeting"
        // for a forward.
        messageSubject.setText(sPrefix + extraSubject);
    }

    private void showWarningDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        alertDialog.setView(dialogView);

        final AlertDialog dialog = alertDialog.create();
        TextView dialogTitle = dialogView.findViewById(R.id.textAcceptDialog);
        Button positiveButton = dialogView.findViewById(R.id.btn_positive_accept);
        Button negativeButton = dialogView.findViewById(R.id.btn_negative_accept);

        String title = getString(R.string.all_field_mandatory);
        String okString = getString(R.string.dialog_ok);

        positiveButton.setText(okString);
        negativeButton.setVisibility(View.GONE);

        dialogTitle.setText(title);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    private void showDiscardDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        alertDialog.setView(dialogView);

        final AlertDialog dialog = alertDialog.create();
        TextView dialogTitle = dialogView.findViewById(R.id.textAcceptDialog);
        Button positiveButton = dialogView.findViewById(R.id.btn_positive_accept);
        Button negativeButton = dialogView.findViewById(R.id.btn_negative_accept);

        String title = getString(R.string.message_discard_confirmation);
        String okString = getString(R.string.dialog_ok);
        String cancelString = getString(R.string.dialog_cancel);

        positiveButton.setText(okString);
        negativeButton.setText(cancelString);

        dialogTitle.setText(title);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming discards by finishing without sending; the event is still posted from
                // onDestroy.
                MessageComposeActivity.this.finish();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    @Override
    public void onValidationSucceeded() {
        // Refuses to send with no recipients even when the fields pass. The quoted HTML is
        // appended to the typed body, and "true" is passed as isSend.
        if (tagsLayout.getTags().size() != 0)
            mPresenter.composeMessage(mToken, mSystemuserId, receiverList, messageContent.getText().toString() + extraWebContent, messageSubject.getText().toString(), "true");
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its collated message as an inline error, and views that are not
        // EditText are skipped.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText)
                ((EditText) findViewById(view.getId())).setError(message);
        }
    }
}
