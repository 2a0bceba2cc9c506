/*
 * Edits or deletes one education entry of the signed-in mentee. The entry arrives as a sticky
 * EventBus event once onStart registers the activity. onBioEvent then picks one of two forms: a
 * current-study form with grade and mode radio groups, or a past-study form with start and end
 * month fields. Save runs Saripaar validation on the two @NotEmpty fields, and
 * onValidationSucceeded hands the values to the presenter, which reports back through onSuccess,
 * showProgress, showError or showNetworkError. On success the crouton message is stored on a
 * TriggerClassEvent, and onDestroy posts that event to the bus as the screen closes.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.EducationsItem;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomTextWatcher;
import com.lorrodex.mentifi.utils.DatePickerSpinner;
import com.lorrodex.mentifi.utils.DateTimeHelper;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EditEducationMenteeActivity extends AppCompatActivity implements Validator.ValidationListener,
        EducationMenteeContract.View {

    @NotEmpty
    @BindView(R.id.input_degree)
    TextInputEditText inputDegree;
    @NotEmpty
    @BindView(R.id.input_institution)
    TextInputEditText inputInstitution;
    @BindView(R.id.input_start_date)
    TextInputEditText inputStartDate;
    @BindView(R.id.input_end_date)
    TextInputEditText inputEndDate;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.input_date_layout)
    LinearLayout inputDateLayout;
    @BindView(R.id.input_grade_title)
    TextView inputGradeTitle;
    @BindView(R.id.input_grade)
    RadioGroup inputGrade;
    @BindView(R.id.input_mode_title)
    TextView inputModeTitle;
    @BindView(R.id.input_mode)
    RadioGroup inputMode;
    @BindView(R.id.input_institution_hint)
    TextInputLayout inputInstitutuinHint;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.education_delete_button)
    Button educationDeleteButton;

    /**
     * Assigned in onCreate from the per-activity component's getPresenter().
     */
    @Inject
    EducationMenteeContract.Presenter mPresenter;

    /**
     * Holds the progress dialog from the latest showProgress call. It stays null until a save or
     * delete starts, which is why each dismiss checks it first.
     */
    private SweetAlertDialog dialog;
    /**
     * Posted to the bus in onDestroy; it carries a crouton message only after onSuccess has run.
     */
    private TriggerClassEvent event;
    private Validator mValidator;

    /**
     * The session token kept in Bearer form and the user id are read once in onCreate and passed
     * with each edit or delete call.
     */
    private String mToken;
    private long mSystemUserId;
    /**
     * Set before a request starts, to either the edit or the delete success text, and handed to
     * event in onSuccess.
     */
    private String mCroutonMessage;
    private long mEducationId;
    /**
     * Set from the entry in onBioEvent; it decides which form shows and which presenter edit call
     * Save makes.
     */
    private boolean isCurrent;
    /**
     * Holds the code "1" or "2" set by the radio listeners in onBioEvent; it is sent only with the
     * current-study edit.
     */
    private String grade;
    private String modeOfStudy;
    /**
     * The entry received, posted sticky again when a configuration change recreates the screen,
     * since onBioEvent clears the sticky events.
     */
    private EducationsItem educationsItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_education_mentee);
        ButterKnife.bind(this);
        setupToolbar(getSupportActionBar());

        // One picker serves both date fields; each click points it at the tapped field with
        // setView before showing it.
        final DatePickerSpinner datePickerSpinner = new DatePickerSpinner();
        final FragmentManager fragmentManager = getFragmentManager();

        // Cancel goes through onBackPressed, so it also asks before discarding edits.
        btnCancel.setOnClickListener(v -> onBackPressed());

        // The component is built on the application component plus a module that holds this
        // activity as the View.
        mPresenter = DaggerEducationMenteeComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .educationMenteeModule(new EducationMenteeModule(this))
                .build()
                .getPresenter();

        mToken = "Bearer " + MentifiApplication.session.getToken();
        mSystemUserId = MentifiApplication.session.getSystemUserId();
        event = new TriggerClassEvent();

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        inputStartDate.setOnClickListener(v -> {
            datePickerSpinner.setView((EditText) v);
            datePickerSpinner.show(fragmentManager, "Date Picker");
        });

        inputEndDate.setOnClickListener(v -> {
            datePickerSpinner.setView((EditText) v);
            datePickerSpinner.show(fragmentManager, "Date Picker");
        });

        // Save only starts validation; onValidationSucceeded or onValidationFailed does the rest.
        btnSave.setOnClickListener(v -> mValidator.validate());

        educationDeleteButton.setOnClickListener(v -> showDeleteDialog());

        // Shares one 50-character length watcher between the degree and institution fields.
        textLengthValidationSetup();
    }

    private void setupToolbar(ActionBar actionBar) {
        actionBar.setTitle(R.string.edit_education);

        final Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        // Tints the back arrow with colorPrimaryBlack using SRC_ATOP, then shows it as the up
        // indicator.
        upArrow.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(upArrow);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow gets the same discard prompt as the back key instead of closing
            // at once.
            case android.R.id.home:
                onBackPressed();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the discard dialog appears over the form.
        ActivityUtils.hideSoftKeyboard(this);
        showDiscardDialog();
    }

    /**
     * Sticky delivery means an entry posted before this screen opened arrives on the main thread
     * as soon as onStart registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBioEvent(EducationsItem event) {

        educationsItem = event;
        mEducationId = event.getId();
        isCurrent = event.isIsEduCurrentEducation();

        if (isCurrent) {
            inputDateLayout.setVisibility(View.GONE);
            inputMode.setVisibility(View.VISIBLE);
            inputModeTitle.setVisibility(View.VISIBLE);
            inputGrade.setVisibility(View.VISIBLE);
            inputGradeTitle.setVisibility(View.VISIBLE);
            // In this form the institution field holds the field of study, so its hint reads
            // major.
            inputInstitutuinHint.setHint(getString(R.string.major));
            divider.setVisibility(View.GONE);
            // Delete is hidden for current study, so only past entries can be deleted from this
            // screen.
            educationDeleteButton.setVisibility(View.GONE);

            // Grade and mode are sent to the server as the codes "1" and "2". The listeners must
            // be attached before the check() calls below so the checks set grade and
            // modeOfStudy; otherwise both stay null.
            inputGrade.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.input_undergraduate) {
                    grade = "1";
                } else if (checkedId == R.id.input_postgraduate) {
                    grade = "2";
                }
            });

            inputMode.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.input_full_time) {
                    modeOfStudy = "1";
                } else if (checkedId == R.id.input_part_time) {
                    modeOfStudy = "2";
                }
            });

            // The stored grade and mode are checked, so saving without changing them resends them;
            // an item without them gets undergraduate and full time.
            inputGrade.check(event.getGrade() != null && event.getGrade().getId() == 2 ? R.id.input_postgraduate : R.id.input_undergraduate);
            inputMode.check(event.getModeOfStudy() != null && event.getModeOfStudy().getId() == 2 ? R.id.input_part_time : R.id.input_full_time);

            inputDegree.setText(event.getDegree());
            inputInstitution.setText(event.getFieldOfStudy());

        } else {
            inputDateLayout.setVisibility(View.VISIBLE);
            inputMode.setVisibility(View.GONE);
            inputModeTitle.setVisibility(View.GONE);
            inputGrade.setVisibility(View.GONE);
            inputGradeTitle.setVisibility(View.GONE);
            inputInstitutuinHint.setHint(getString(R.string.institution_or_school));

            inputDegree.setText(event.getDegree());
            // Calls toString on the name, so an entry with a null name throws here.
            inputInstitution.setText(event.getName().toString());
            // Dates are shown as month and year only; onValidationSucceeded adds a day back before
            // parsing them.
            inputStartDate.setText(DateUtils.epochToDateString(event.getDateAttendedStart(), "MMMM yyyy"));
            inputEndDate.setText(DateUtils.epochToDateString(event.getDateAttendedEnd(), "MMMM yyyy"));
        }

        // Clears every sticky event on the default bus, not just this one, so a restart gets no
        // item again; onDestroy posts it again for a rotation.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here triggers the sticky delivery to onBioEvent; unregistering in onStop
        // keeps events from reaching a hidden screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, a rotation included; its crouton message is set only if
        // onSuccess ran.
        EventBus.getDefault().post(event);
        if (isChangingConfigurations() && educationsItem != null) {
            EventBus.getDefault().postSticky(educationsItem);
        }
    }

    @Override
    public void onValidationSucceeded() {

        if (isCurrent) {
            String degree = inputDegree.getText().toString();
            String institution = inputInstitution.getText().toString();

            mCroutonMessage = getString(R.string.edit_goal_success);
            // Grade and mode come from the radio listeners, and the entry id is sent as a string.
            mPresenter.editCurrentEducation(mToken, mSystemUserId, degree, institution, grade, modeOfStudy, String.valueOf(isCurrent), String.valueOf(mEducationId));
        } else {
            // The fields hold only month and year, so a day is prepended to fit dd MMMM yyyy. A
            // field reading "<month> <year>" becomes "10 <month> <year>" for the start and "15
            // <month> <year>" for the end, so start and end in the same month still give the end a
            // later day.
            String startDate = DateTimeHelper.convertDateToEpoch("10 " + inputStartDate.getText().toString(), "dd MMMM yyyy");
            String endDate = DateTimeHelper.convertDateToEpoch("15 " + inputEndDate.getText().toString(), "dd MMMM yyyy");
            String degree = inputDegree.getText().toString();
            String institution = inputInstitution.getText().toString();

            mCroutonMessage = getString(R.string.edit_goal_success);

            // Only a range the presenter accepts is sent. Otherwise an alert crouton replaces any
            // crouton already showing, and nothing is saved.
            if (mPresenter.isDateValid(startDate, endDate)) {
                mPresenter.editPreviousEducation(mToken, mSystemUserId, degree, institution, startDate, endDate, String.valueOf(mEducationId));
            } else {
                Crouton.cancelAllCroutons();
                Crouton.makeText(this, getString(R.string.education_start_date_must_be_lower), Style.ALERT).show();
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Saripaar reports each failing field once, so each empty @NotEmpty field gets its own
        // message.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((TextInputLayout) findViewById(view.getId()).getParent().getParent()).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onSuccess() {

        // The dialog is null if the presenter reports success without first calling showProgress.
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }

        event.setCroutonMessage(mCroutonMessage);
        // finish leads to onDestroy, which posts event with this message.
        finish();
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog, and the field keeps only the latest one for the dismiss
        // calls.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.saving_data_please_wait));
        // Not cancelable, so it stays up until onSuccess, showError or showNetworkError dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    public void showError(String errorMessage) {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }

        // The activity stays open after an error, so the user can try again.
        Crouton.makeText(this, errorMessage, Style.ALERT).show();
    }

    @Override
    public void showNetworkError() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }

        Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();
    }

    /**
     * Discard finishes the activity without saving; cancel only closes the dialog and leaves the
     * form as it was.
     */
    private void showDiscardDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the AlertDialog supplies its own container.
        final View customLayout = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        builder.setView(customLayout);
        final AlertDialog alertDialog = builder.create();

        TextView textAcceptDialog = customLayout.findViewById(R.id.textAcceptDialog);
        Button btnPositive = customLayout.findViewById(R.id.btn_positive_accept);
        Button btnNegative = customLayout.findViewById(R.id.btn_negative_accept);

        String message = getString(R.string.edit_discard_confirmation);
        btnPositive.setText(getString(R.string.discard));
        btnNegative.setText(getString(R.string.dialog_cancel));
        textAcceptDialog.setText(message);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * A confirmed delete sets the delete message before the presenter call, so onSuccess passes
     * that text on rather than the edit text.
     */
    private void showDeleteDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View customLayout = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        builder.setView(customLayout);
        final AlertDialog alertDialog = builder.create();

        TextView textAcceptDialog = customLayout.findViewById(R.id.textAcceptDialog);
        Button btnPositive = customLayout.findViewById(R.id.btn_positive_accept);
        Button btnNegative = customLayout.findViewById(R.id.btn_negative_accept);

        String message = getString(R.string.delete_education_confirmation);
        btnPositive.setText(getString(R.string.dialog_ok));
        btnNegative.setText(getString(R.string.dialog_cancel));
        textAcceptDialog.setText(message);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCroutonMessage = getString(R.string.delete_education_success);
                alertDialog.dismiss();
                mPresenter.deleteEducation(mToken, mSystemUserId, mEducationId);
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private void textLengthValidationSetup() {
        // One CustomTextWatcher instance, given the limit 50 and the limit-exceeded text, is
        // attached to both fields below.
        CustomTextWatcher customTextWatcher = new CustomTextWatcher(this, 50, getString(R.string.limit_exceeded));

        inputInstitution.addTextChangedListener(customTextWatcher);
        inputDegree.addTextChangedListener(customTextWatcher);
    }

}
