/*
 * Lets the signed-in user edit one work experience entry, which can be a current role or a past
 * one. The data arrives as sticky EventBus events once the activity registers in onStart. Those
 * events fill the form and decide which fields show: a current role hides the end date, and
 * depending on the event type it shows either a subject tag picker or a resume upload field. Save
 * runs Saripaar validation over the annotated fields plus rules added on each click. On success,
 * onValidationSucceeded picks a presenter edit call by the session's education type and by whether
 * the role is current. The presenter answers through the View callbacks, which close the progress
 * dialog, show errors as Croutons or finish the screen, and onDestroy then posts a
 * TriggerClassEvent carrying any success message.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.data.networkresponse.profile.ExperiencesItem;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.data.networkresponse.profile.ResumeDocument;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomTextWatcher;
import com.lorrodex.mentifi.utils.DatePickerSpinner;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.FileUtils;
import com.lorrodex.mentifi.utils.NotEmptyTagsRule;
import com.lorrodex.mentifi.utils.ShouldGreaterThanPreviousRule;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.FileNotFoundException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Serves as both the presenter's view and the validator's listener, so presenter results and
 * validation outcomes both come back as calls on this activity.
 */
public class EditExperienceActivity extends AppCompatActivity implements ExperienceContract.View, Validator.ValidationListener {

    /**
     * Assigned in onCreate from the Dagger component's getPresenter rather than through member
     * injection.
     */
    @Inject
    ExperienceContract.Presenter mPresenter;

    /**
     * Posted, not sticky, in onDestroy every time the screen is destroyed; it carries a message
     * only when onSuccess set one before finishing.
     */
    private TriggerClassEvent event;

    /**
     * Holds the most recent progress dialog; each showProgressDialog replaces it, so the result
     * callbacks dismiss only the last one shown, and they check for null since none may have been
     * shown yet.
     */
    private SweetAlertDialog dialog;

    @BindView(R.id.tags_edit_layout)
    TextInputLayout tagsEditLayout;

    @BindView(R.id.tags_edit)
    AutoCompleteTextView tagsEdit;

    @BindView(R.id.tags_container)
    TagContainerLayout tagsLayout;

    @BindView(R.id.input_end_date_hint)
    TextInputLayout inputEndDateHint;

    @BindView(R.id.input_start_date_hint)
    TextInputLayout inputStartDateHint;

    @BindView(R.id.input_job_position)
    @NotEmpty
    TextInputEditText inputJob;

    @BindView(R.id.input_company)
    @NotEmpty
    TextInputEditText inputCompany;

    @BindView(R.id.input_start_date)
    @NotEmpty
    TextInputEditText inputStartDate;

    /**
     * Carries no annotation; it is checked only by the ShouldGreaterThanPreviousRule that the save
     * handler adds for each click.
     */
    @BindView(R.id.input_end_date)
    TextInputEditText inputEndDate;

    @BindView(R.id.input_upload_layout)
    TextInputLayout inputFileLayout;

    @BindView(R.id.hint_company)
    TextInputLayout hintCompany;

    @BindView(R.id.hint_title)
    TextInputLayout hintTitle;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.input_upload_file)
    TextInputEditText inputUploadFile;

    /**
     * Request code matched in onActivityResult to recognise the document picker's result.
     */
    private static final int READ_REQUEST_CODE = 42;

    /**
     * Rebuilt in setupTags each time the subject list arrives from the presenter.
     */
    SubjectPrefSuggestionAdapter suggestionAdapter;

    /**
     * Subjects offered as suggestions: setupTags drops those already tagged, a pick removes the
     * chosen subject and a tag's cross puts it back.
     */
    List<ResponseSubject.Data> subjectList;
    /**
     * Only its size is logged, in setupTags.
     */
    List<ResponseSubject.Data> filteredList;

    private Validator validator;
    /**
     * One map per chosen subject with "id" and "name" strings, kept in the same order as the tags
     * in tagsLayout so that a tag position indexes its map; this list is what
     * addSubjectExperiences sends.
     */
    private List<HashMap<String, String>> experiencesItems = new ArrayList<>();
    /**
     * Subjects that came with the event list, used once in setupTags to keep them out of the
     * suggestions; later picks and removals do not change it.
     */
    private List<ResponseSubject.Data> subjectFiltered = new ArrayList<>();

    /**
     * Attachment fields filled by getMeta and sent by editCurrentEmployment; they stay null until
     * a file is picked.
     */
    String base64file;
    String fileName;
    String fileSize;
    String title;
    private ExperiencesItem currentMenteeExperience;
    /**
     * Id of the experience being edited, taken from whichever experience event arrived, and sent
     * with edits and deletes.
     */
    private long mId;


    String mimeType;
    /**
     * Set by the experience handlers; the subject list handler reads it to decide whether to show
     * tags, and onValidationSucceeded reads it to choose between current and previous edit calls.
     */
    boolean isCurrentExperience;
    /**
     * The subject list as it arrived. The two sticky events may come in either order (the runtime
     * decides the order of the handlers), so the experience handler applies a list that came first.
     */
    private List<ResponseProfileMentor.EduSubjectExperiencesItem> subjectExperiences;
    /**
     * The mentor's experience and the resume as they arrived. With subjectExperiences and
     * currentMenteeExperience they are posted sticky again when a configuration change recreates
     * the screen, since each handler clears the sticky events.
     */
    private ResponseProfileMentor.ExperiencesItem mentorExperience;
    private ResumeDocument resumeDocument;

    /**
     * Authorization value, the session token prefixed with "Bearer ", passed to every presenter
     * call.
     */
    String mToken;

    @BindView(R.id.divider)
    View divider;


    /**
     * Its label and click action depend on the experience type; the ExperiencesItem handler may
     * swap its listener for resume deletion.
     */
    @BindView(R.id.experience_delete_button)
    Button deleteButton;

    /**
     * Views are bound first, and the presenter and validator exist before any click can reach
     * them; the experience data is not loaded here but arrives after onStart registers for sticky
     * events.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_experience);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        setupToolbar(actionBar);

        // The module is given this activity, and the component built from it supplies the
        // presenter below.
        ExperienceComponent componet = DaggerExperienceComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .experienceModule(new ExperienceModule(this)).build();

        subjectList = new ArrayList<>();
        filteredList = new ArrayList<>();
        mPresenter = componet.getPresenter();

        // Read once, so a token changed in the session later is not seen by this screen.
        mToken = "Bearer " + MentifiApplication.session.getToken();

        event = new TriggerClassEvent();

        validator = new Validator(this);
        validator.setValidationListener(this);

        // One picker fragment serves both date fields; each click passes the tapped field through
        // setView before showing it.
        final DatePickerSpinner datePickerSpinnerFragment = new DatePickerSpinner();
        final FragmentManager manager = getFragmentManager();

        btnCancel.setOnClickListener((View v)->{
            showDiscardDialog();
        });

        inputStartDate.setOnClickListener(view -> {
            datePickerSpinnerFragment.setView((EditText) view);
            datePickerSpinnerFragment.show(manager, "Date Picker");
        });

        inputEndDate.setOnClickListener(view -> {
            datePickerSpinnerFragment.setView((EditText) view);
            datePickerSpinnerFragment.show(manager, "Date Picker");
        });

        btnSave.setOnClickListener((View view)->{
            validator.validate();
        });
        // The tags rule is added only while the subject tag input is visible, which both
        // experience handlers hide except the mentor handler for a current role; validate then
        // calls onValidationSucceeded or onValidationFailed.
        btnSave.setOnClickListener((View view)->{
            if (tagsEditLayout.getVisibility()==View.VISIBLE)
            validator.put(tagsLayout, new NotEmptyTagsRule());

            // The end-date rule is built with the start date's current text, so it is registered
            // on every click and removed after validating, to compare against what the user last
            // chose.
            validator.put(inputEndDate, new ShouldGreaterThanPreviousRule(
                    inputStartDate.getText().toString()));
            validator.validate();
            validator.removeRules(inputEndDate);
        });

        inputUploadFile.setOnClickListener((View view)->{
            performFileSearch();
        });

        deleteButton.setOnClickListener((View view)->{
            showDeleteDialog();
        });

        textFieldLengthValidation();

    }

    /**
     * The title reads the edit label followed by the experience label; the ExperiencesItem handler
     * later overwrites it.
     */
    private void setupToolbar(ActionBar ab) {
        title = getString(R.string.experience);
        ab.setTitle(getString(R.string.edit) + " " + title);
        Drawable drawable = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        drawable.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff.Mode.SRC_ATOP);
        ab.setHomeAsUpIndicator(drawable);
        ab.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * On confirmation, asks the presenter to delete the whole experience identified by mId, and
     * the presenter's callbacks report the outcome; Cancel only closes the dialog.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        alertDialogBuilder.setView(dialogView);
        AlertDialog alertDialog = alertDialogBuilder.create();

        TextView textMessage = dialogView.findViewById(R.id.textAcceptDialog);
        Button btn_positive = dialogView.findViewById(R.id.btn_positive_accept);
        Button btn_negative = dialogView.findViewById(R.id.btn_negative_accept);

        String confirmMessage = getString(R.string.delete_confirmation);
        btn_positive.setText(getString(R.string.dialog_ok));
        btn_negative.setText(getString(R.string.dialog_cancel));
        textMessage.setText(confirmMessage);
        btn_positive.setOnClickListener(view -> {
            alertDialog.dismiss();
            mPresenter.deleteExperience(mToken,MentifiApplication.session.getSystemUserId(),String.valueOf(mId));
        });

        btn_negative.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Uses the same confirmation layout, but OK asks the presenter to delete the resume of
     * currentMenteeExperience; it is reached only through the listener the ExperiencesItem handler
     * sets, so that field is filled by then.
     */
    private void showDeleteResumeDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        alertDialogBuilder.setView(dialogView);
        AlertDialog alertDialog = alertDialogBuilder.create();

        TextView textMessage = dialogView.findViewById(R.id.textAcceptDialog);
        Button btn_positive = dialogView.findViewById(R.id.btn_positive_accept);
        Button btn_negative = dialogView.findViewById(R.id.btn_negative_accept);

        String confirmMessage = getString(R.string.delete_confirmation);
        btn_positive.setText(getString(R.string.dialog_ok));
        btn_negative.setText(getString(R.string.dialog_cancel));
        textMessage.setText(confirmMessage);
        btn_positive.setOnClickListener(view -> {
            alertDialog.dismiss();
            mPresenter.deleteResume(mToken, MentifiApplication.session.getSystemUserId(),
                    currentMenteeExperience);
        });

        btn_negative.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Shared by Cancel and back: Discard closes the screen without saving, and the dialog's cancel
     * keeps the edits.
     */
    private void showDiscardDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        alertDialogBuilder.setView(dialogView);
        AlertDialog alertDialog = alertDialogBuilder.create();

        TextView textMessage = dialogView.findViewById(R.id.textAcceptDialog);
        Button btn_positive = dialogView.findViewById(R.id.btn_positive_accept);
        Button btn_negative = dialogView.findViewById(R.id.btn_negative_accept);

        String confirmMessage = getString(R.string.edit_discard_confirmation);
        btn_positive.setText(getString(R.string.discard));
        btn_negative.setText(getString(R.string.dialog_cancel));
        textMessage.setText(confirmMessage);
        btn_positive.setOnClickListener(view -> {
            alertDialog.dismiss();
            finish();
        });

        btn_negative.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it too asks before discarding.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the base context with Calligraphy so its font handling applies to this screen's views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * The keyboard is hidden before the dialog opens; the screen closes only if the user confirms
     * Discard.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.hideSoftKeyboard(this);
        showDiscardDialog();
    }

    /**
     * Handles the mentor's experience. A current role relabels the fields, hides the end date and
     * delete button, and requests subjects, whose answer comes to populateSubject. A past role
     * hides the tag and upload inputs and fills the end date. Timestamps are formatted with "MMMM
     * yyyy", giving text such as "March 2020".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onBioEvent(ResponseProfileMentor.ExperiencesItem experience) {
        mentorExperience = experience;
        mId = experience.getExperienceId();
        isCurrentExperience = experience.isCurrentlyWorkHere();

        if (isCurrentExperience) {
            hintCompany.setHint(getString(R.string.current_employer));
            hintTitle.setHint(getString(R.string.current_job_title));
            inputEndDateHint.setVisibility(View.GONE);
            inputStartDateHint.setHint(getString(R.string.commencement_date));
            mPresenter.loadSubjectPreferences(mToken);
            // Applies a subject list that arrived before this event, when isCurrentExperience was
            // still false and the list handler skipped it.
            if (subjectExperiences != null) onBioEvent(subjectExperiences);
            deleteButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            tagsEditLayout.setVisibility(View.GONE);
            inputEndDate.setText(DateUtils.epochToDateString(experience.getTimePeriodEnd(),
                    "MMMM yyyy"));
            inputUploadFile.setVisibility(View.GONE);
            deleteButton.setText(getString(R.string.delete_experience));
        }

        inputStartDate.setText(DateUtils.epochToDateString(experience.getTimePeriodStart(),
                "MMMM yyyy"));
        inputJob.setText(experience.getTitle());
        inputCompany.setText(experience.getCompanyName());
        // Clearing every sticky event stops the same data from being redelivered when the screen
        // is started again; onDestroy posts it again for a rotation.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Stores the list for onDestroy. For a current role, each subject becomes a tag and is
     * recorded in experiencesItems and subjectFiltered in the same order. If the experience is not
     * known yet, nothing is shown, and the mentor handler applies the stored list later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onBioEvent(List<ResponseProfileMentor.EduSubjectExperiencesItem> list) {
        subjectExperiences = list;
        if (isCurrentExperience) {
            for (ResponseProfileMentor.EduSubjectExperiencesItem item : list) {
                experiencesItems.add(setMap(String.valueOf(item.getId()),
                        item.getName()));
                tagsLayout.addTag(item.getName());
                subjectFiltered.add(new ResponseSubject.Data(item.getId(),
                        item.getName()));
            }
        }

        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Handles the other experience type, whose current role can have a resume. Tags are hidden
     * whatever the role; a current role shows the upload field and hides the end date, while a
     * past role hides the upload field and fills the end date.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onBioEvent(ExperiencesItem currentMentorExp) {
        mId = currentMentorExp.getExperienceId();
        title = getString(R.string.edit_employment);
        currentMenteeExperience = currentMentorExp;

        getSupportActionBar().setTitle(title);

        isCurrentExperience = currentMentorExp.isCurrentlyWorkHere();

        if (isCurrentExperience) {
            hintCompany.setHint(getString(R.string.current_employer));
            hintTitle.setHint(getString(R.string.current_job_title));
            inputFileLayout.setVisibility(View.VISIBLE);
            inputEndDateHint.setVisibility(View.GONE);
            inputStartDate.setText(DateUtils.epochToDateString(
                    currentMentorExp.getTimePeriodStart(), "MMMM yyyy"));
            inputStartDateHint.setHint(getString(R.string.commencement_date));

            // With no extras in the launching intent, delete becomes resume deletion; with extras,
            // no delete action is shown at all.
            if (getIntent().getExtras()==null) {
                deleteButton.setText(R.string.delete_resume);
                deleteButton.setOnClickListener((View v)->{
                    showDeleteResumeDialog();
                });
                divider.setVisibility(View.VISIBLE);
            }
            else {
                deleteButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }
        else {
            inputUploadFile.setVisibility(View.GONE);
            inputStartDate.setText(DateUtils.epochToDateString(
                    currentMentorExp.getTimePeriodStart(), "MMMM yyyy"));
            inputEndDate.setText(DateUtils.epochToDateString(currentMentorExp.getTimePeriodEnd(),
                    "MMMM yyyy"));
            deleteButton.setText(R.string.delete_employment);
        }

        tagsEditLayout.setVisibility(View.GONE);
        inputStartDate.setText(DateUtils.epochToDateString(currentMentorExp.getTimePeriodStart(),
                "MMMM yyyy"));
        inputJob.setText(currentMentorExp.getTitle().toString());
        inputCompany.setText(currentMentorExp.getCompanyName().toString());
        EventBus.getDefault().removeAllStickyEvents();

    }

    /**
     * Shows only the stored resume's name; the attachment fields sent on save stay as getMeta last
     * set them, null if no file was picked.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onBioEvent(ResumeDocument file) {
        resumeDocument = file;
        inputUploadFile.setText(file.getName());
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Registration delivers any pending sticky events; with MAIN_ORDERED they are queued on the
     * main thread, so the handlers run after onStart returns, when the views bound in onCreate
     * already exist.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * While unregistered the screen receives nothing; sticky events posted in the meantime wait
     * for the next onStart.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The TriggerClassEvent goes out on every destroy, carrying a message only after a successful
     * save. On a configuration change the stored data, nulls skipped, is posted sticky again so
     * the recreated screen's handlers refill the form; a normal finish keeps nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(event);
        if (isChangingConfigurations()) {
            for (Object item : new Object[]{mentorExperience, subjectExperiences, currentMenteeExperience, resumeDocument}) {
                if (item != null) EventBus.getDefault().postSticky(item);
            }
        }
    }

    /**
     * Presenter callback for loadSubjectPreferences: replaces the suggestion list with the
     * received subjects and wires up the tag input.
     */
    @Override
    public void populateSubject(ResponseSubject responseSubject) {
        if (dialog!=null)
            dialog.dismissWithAnimation();
        subjectList = responseSubject.getData();
        setupTags();
    }

    /**
     * The success message rides on the event that onDestroy posts after finish, so it reaches any
     * subscriber of that event.
     */
    @Override
    public void onSuccess() {
        if (dialog!=null)
            dialog.dismissWithAnimation();
        event.setCroutonMessage(getString(R.string.edit_goal_success));
        finish();
    }

    /**
     * The screen stays open with the form intact, so the user can try again.
     */
    @Override
    public void showError(String error) {
        Crouton.makeText(this,error, Style.ALERT).show();
        if (dialog!=null)
            dialog.dismissWithAnimation();
    }

    @Override
    public void showNetworkError() {
        Crouton.makeText(this,getString(R.string.connection_error),Style.ALERT).show();
        if (dialog!=null)
            dialog.dismissWithAnimation();
    }

    /**
     * Each call makes a new dialog that cannot be cancelled, so only the result callbacks close
     * it.
     */
    @Override
    public void showProgressDialog(String message) {
        dialog = new SweetAlertDialog(this,SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds the subject autocomplete. Subjects already tagged are first dropped from the
     * suggestions, matched by ResponseSubject.Data equality. Picking a suggestion appends a map
     * and a tag together, keeping experiencesItems aligned with the tags, and removes the subject
     * from the suggestions; a threshold of 1 shows suggestions after one typed character.
     */
    private void setupTags() {
        subjectList.removeAll(subjectFiltered);
        suggestionAdapter = new SubjectPrefSuggestionAdapter(this,
                R.layout.simple_list_item,
                subjectList);
        tagsEdit.setThreshold(1);
        tagsEdit.setAdapter(suggestionAdapter);
        Log.v("filteredList",""+filteredList.size());
        tagsEdit.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            ActivityUtils.hideSoftKeyboard(this);
            ResponseSubject.Data selected = (ResponseSubject.Data) parent.getItemAtPosition(position);
            String name = selected.getName();
            HashMap<String,String> map = setMap(String.valueOf(selected.getId())
                    , selected.getName());
            experiencesItems.add(map);
            tagsLayout.addTag(name);
            tagsEdit.setText("");
            subjectList.remove(selected);
            suggestionAdapter.changeDataList(subjectList);
        });

        suggestionAdapter.notifyDataSetChanged();

        // Only the cross on a tag does anything; tap and long press are ignored.
        tagsLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            // The position is a tag index, which equals the index in experiencesItems because both
            // lists grow and shrink together. The subject is rebuilt from the map's strings, with
            // the id parsed back to a long, and returned to the suggestions before the map and the
            // tag are removed.
            @Override
            public void onTagCrossClick(int position) {
                subjectList.add(new ResponseSubject.Data(
                        Long.parseLong(experiencesItems.get(position).get("id")),
                        experiencesItems.get(position).get("name")));

                suggestionAdapter.changeDataList(subjectList);
                experiencesItems.remove(position);
                tagsLayout.removeTag(position);
            }
        });
    }

    /**
     * Date texts are split on the space, so "March 2020" gives the month at index 0 and the year
     * at index 1, and the presenter receives the year before the month. For a mentor, the
     * current-role edit runs only when the tag container is visible and holds at least one tag,
     * followed by saving the subject maps; otherwise the past-role edit sends both dates. Other
     * users save employment with the attachment when the role is current.
     */
    @Override
    public void onValidationSucceeded() {
        final String startDate = inputStartDate.getText().toString();
        final String [] splitStartDate = startDate.split(" ");
        final String endDate = inputEndDate.getText().toString();
        final String [] splitEndDate = endDate.split(" ");

        if (MentifiApplication.session.getEduType().equals("Mentor")){
            if (tagsLayout.getVisibility()==View.VISIBLE
                    && tagsLayout.getTags().size() > 0){
                mPresenter.editCurrentExperience(mToken,MentifiApplication.session.getSystemUserId(),
                        mId, inputCompany.getText().toString()
                        , inputJob.getText().toString(), splitStartDate[1]
                        , splitStartDate[0]
                        , true);
                mPresenter.addSubjectExperiences(mToken
                        , MentifiApplication.session.getSystemUserId()
                        , experiencesItems);
            }
            else
                mPresenter.editPreviousExperience(mToken,MentifiApplication.session.getSystemUserId(),
                        mId, inputCompany.getText().toString()
                        , inputJob.getText().toString(), splitStartDate[1]
                        , splitStartDate[0], splitEndDate[1]
                        , splitEndDate[0], false);
        }
        else {
            if (isCurrentExperience)
                mPresenter.editCurrentEmployment(mToken,MentifiApplication.session.getSystemUserId(),
                        mId, inputCompany.getText().toString()
                        , inputJob.getText().toString(), splitStartDate[1]
                        , splitStartDate[0], true, fileName, mimeType,
                        fileSize, base64file);
            else
                mPresenter.editPreviousExperience(mToken,MentifiApplication.session.getSystemUserId(),
                        mId, inputCompany.getText().toString()
                        , inputJob.getText().toString(), splitStartDate[1]
                        , splitStartDate[0], splitEndDate[1]
                        , splitEndDate[0], false);
        }
    }

    /**
     * Without read permission on Jelly Bean and later, this requests storage permission with code
     * 1921 and returns, and a grant does not open the picker, so the user taps again; otherwise
     * the system document picker opens.
     */
    public void performFileSearch() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1921);
        } else {
            // Choose a file using the Storage Access Framework
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                // setType accepts every type while EXTRA_MIME_TYPES narrows the choice to images,
                // PDF, Word and Excel files; CATEGORY_OPENABLE limits it to documents that can be
                // opened as a stream.
                String [] mimeTypes = {"image/*","application/pdf","application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                startActivityForResult(intent, READ_REQUEST_CODE);
            }
        }

    }

    /**
     * Empty results, as after an interrupted prompt, count as a denial, and only a denial is
     * reported.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode==1921) {
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Crouton.makeText(this, getString(R.string.permission_denied), Style.ALERT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent resultData) {

        if (requestCode == READ_REQUEST_CODE
                && resultCode == Activity.RESULT_OK) {
            // The document selected by the user won't be returned in the intent.
            // Instead, a URI to that document will be contained in the return intent
            // provided to this method as a parameter.
            // Pull that URI using resultData.getData().
            Uri uri;
            // A null intent leaves every attachment field unchanged.
            if (resultData != null) {
                uri = resultData.getData();
                getMeta(uri);
            }
        }
    }

    /**
     * Reads the document's name and size from the provider's OpenableColumns and its MIME type
     * from the resolver, then Base64-encodes the whole file for upload. A null or empty cursor
     * changes nothing, and the cursor is closed in every case.
     */
    public void getMeta(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null, null);
        try {
            // moveToFirst() returns false if the cursor has 0 rows.  Very handy for
            // "if there's anything to look at, look at it" conditionals.
            if (cursor != null && cursor.moveToFirst()) {
                String encoded = ActivityUtils.fileToBase64String(FileUtils.getPath(getApplicationContext(),uri));
                // Note it's called "Display Name".  This is
                // provider-specific, and might not necessarily be the file name.
                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                Log.i("uplodaxxxx", "Display Name: " + displayName);
                Log.i("uplodaxxxx", "Display Name: " + getMimeType(uri));
                fileName = displayName;
                mimeType = getMimeType(uri);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                Log.i("uplodaxxxx", "fael: " + FileUtils.getPath(getApplicationContext(),uri));
                // A provider may leave the size column null; the string "Unknown" is then sent as
                // the size.
                if (!cursor.isNull(sizeIndex)) {
                    fileSize = cursor.getString(sizeIndex);
                }
                else {
                    fileSize = "Unknown";
                }

                Log.i("uplodaxxxx", "Size: " + fileSize);
                // The file was read above through a filesystem path resolved from the URI; a
                // URISyntaxException or FileNotFoundException is only logged, and as the read comes
                // before any assignment, all attachment fields keep their earlier values.
                base64file = encoded;
                Log.i("uplotbase666", "base length: " + (base64file == null ? 0 : base64file.length()));
                inputUploadFile.setText(displayName);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * ContentResolver.getType returns null when the provider reports no type, and that null is
     * then sent as the MIME type.
     */
    public String getMimeType(Uri uri) {
        return getContentResolver().getType(uri);
    }

    /**
     * Each error is shown next to its field. A text field's error goes on the enclosing
     * TextInputLayout, which the cast expects two parents above the field. The tag container's
     * error goes to the tag input, and anything else becomes a toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText){
                TextInputLayout inputLayout = (TextInputLayout) findViewById(view.getId()).getParent().getParent();
                inputLayout.setError(message);
            }
            else if (view instanceof TagContainerLayout){
                tagsEdit.setError(message);
            }
            else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds the id/name pair stored in experiencesItems; onTagCrossClick reads these two keys
     * back.
     */
    private HashMap<String,String> setMap(String id, String name) {
        HashMap<String , String> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        return map;
    }

    /**
     * A single watcher, built with a limit of 50 and the limit-exceeded message, is shared by the
     * company and job fields.
     */
    private void textFieldLengthValidation(){
        CustomTextWatcher textWatcher = new CustomTextWatcher(this,50,getString(R.string.limit_exceeded));
        inputCompany.addTextChangedListener(textWatcher);
        inputJob.addTextChangedListener(textWatcher);
    }
}
