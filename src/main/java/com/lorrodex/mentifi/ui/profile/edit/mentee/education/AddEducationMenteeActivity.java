/*
 * Shows a form where a mentee adds one education entry, either a current one (degree, major,
 * grade, mode of study) or a previous one (degree, institution, start and end month), and passes
 * the values to the presenter. Save runs the Saripaar validator. On success, onValidationSucceeded
 * reads the fields, uses the switch state to pick the current or previous path, and makes the
 * matching presenter call. The isCurrent flag, set by the switch listener, is the shared state
 * that decides both which widgets are visible and which call is made. The view methods
 * showProgress, onSuccess, showError and showNetworkError are how results reach the screen, and a
 * TriggerClassEvent that gets its message only on success is posted on the event bus when the
 * activity is destroyed.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomTextWatcher;
import com.lorrodex.mentifi.utils.DatePickerSpinner;
import com.lorrodex.mentifi.utils.DateTimeHelper;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AddEducationMenteeActivity extends AppCompatActivity implements Validator.ValidationListener, EducationMenteeContract.View {

    /**
     * Intent extra key telling whether the user already has a current education; it is read once
     * in onCreate.
     */
    private static final String IS_HAVE_EDU = "isHaveEdu";
    /**
     * Package-visible so the members injector can assign it; onCreate also sets it from a new
     * component before any use.
     */
    @Inject
    EducationMenteeContract.Presenter mPresenter;

    @NotEmpty
    @BindView(R.id.input_degree)
    TextInputEditText inputDegree;

    @NotEmpty
    @BindView(R.id.input_institution)
    TextInputEditText inputInstitution;

    @NotEmpty
    @BindView(R.id.input_start_date)
    TextInputEditText inputStartDate;

    @NotEmpty
    @BindView(R.id.input_end_date)
    TextInputEditText inputEndDate;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.input_status)
    Switch inputStatus;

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

    /**
     * Wraps the institution input; the status switch swaps its hint between "Major" and
     * "Institution / school".
     */
    @BindView(R.id.input_institution_hint)
    TextInputLayout inputInstitutuinHint;


    /**
     * Mirrors the status switch: true selects the current-education path in onValidationSucceeded
     * and shows the grade and mode widgets.
     */
    private boolean isCurrent = false;
    /**
     * Defaults to true, so when the launching intent gives no flag, adding a current education is
     * refused with the only-one-allowed message.
     */
    private boolean isHaveCurrentEdu = true;

    /**
     * Codes sent only on the current-education path; the radio listeners set each to "1" or "2" by
     * checked button.
     */
    private String grade;
    private String modeOfStudy;
    private Validator mValidator;
    private String mToken;
    private long mSystemUserId;
    private long mEducationId;
    /**
     * Success text chosen before the presenter call and copied onto event in onSuccess.
     */
    private String mCroutonMessage;
    private TriggerClassEvent event;
    /**
     * Progress dialog from showProgress; it stays null until the first save, which is why it is
     * checked before dismissing.
     */
    private SweetAlertDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_education_mentee);
        // Binding must come before the listener setup below, since it fills the @BindView fields
        // those lines dereference.
        ButterKnife.bind(this);
        setupToolbar(getSupportActionBar());

        // One picker is shared by both date fields; each click re-targets it with setView before
        // showing, so the picked value lands in the tapped field.
        DatePickerSpinner datePickerSpinner = new DatePickerSpinner();
        final FragmentManager fragmentManager = this.getFragmentManager();

        btnCancel.setOnClickListener(view -> onBackPressed());

        // Builds a fresh component for each activity instance with this as the view, so the
        // presenter reports back to this screen.
        mPresenter = DaggerEducationMenteeComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .educationMenteeModule(new EducationMenteeModule(this))
                .build().getPresenter();

        // The session token is prefixed with "Bearer " once here and reused for every presenter
        // call.
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mSystemUserId = MentifiApplication.session.getSystemUserId();

        event = new TriggerClassEvent();
        // The validator scans this activity's annotated fields and reports to
        // onValidationSucceeded or onValidationFailed.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Date from, to
        inputStartDate.setOnClickListener(view -> {
            datePickerSpinner.setView((EditText) view);
            datePickerSpinner.show(fragmentManager, "Date Picker");
        });

        inputEndDate.setOnClickListener(view -> {
            datePickerSpinner.setView((EditText) view);
            datePickerSpinner.show(fragmentManager, "Date Picker");
        });

        // Is current
        inputStatus.setOnClickListener(v -> {
            // Reads the switch state after the click so isCurrent matches what is shown; checked
            // hides the date row and shows grade and mode, unchecked does the reverse.
            isCurrent = inputStatus.isChecked();
            if (isCurrent) {
                inputDateLayout.setVisibility(View.GONE);
                inputMode.setVisibility(View.VISIBLE);
                inputModeTitle.setVisibility(View.VISIBLE);
                inputGrade.setVisibility(View.VISIBLE);
                inputGradeTitle.setVisibility(View.VISIBLE);
                inputInstitutuinHint.setHint("Major");
            } else {
                inputDateLayout.setVisibility(View.VISIBLE);
                inputMode.setVisibility(View.GONE);
                inputModeTitle.setVisibility(View.GONE);
                inputGrade.setVisibility(View.GONE);
                inputGradeTitle.setVisibility(View.GONE);
                inputInstitutuinHint.setHint("Institution / school");
            }
        });

        // Only the two known button ids change grade; any other id, including -1 when the group is
        // cleared, keeps the previous value.
        inputGrade.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.input_undergraduate)
                grade = "1";
            else if (checkedId == R.id.input_postgraduate)
                grade = "2";
        });

        inputMode.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.input_full_time)
                modeOfStudy = "1";
            else if (checkedId == R.id.input_part_time)
                modeOfStudy = "2";
        });

        // These check calls come after the listeners are attached, so they fire them and seed
        // grade and modeOfStudy with "1"; made earlier they would leave both null.
        inputGrade.check(R.id.input_undergraduate);
        inputMode.check(R.id.input_full_time);

        btnSave.setOnClickListener(v -> mValidator.validate());

        Intent activityThatCalled = getIntent();

        // Without extras the default true stands; with extras but no IS_HAVE_EDU key,
        // getBooleanExtra also yields true.
        if (activityThatCalled.getExtras() != null) {
            isHaveCurrentEdu = activityThatCalled.getBooleanExtra(IS_HAVE_EDU, true);
        }

        textLengthValidationSetup();
    }

    // Setup toolbar
    private void setupToolbar(ActionBar actionBar) {
        // Tints the standard back arrow with the primary black colour and uses it as the up
        // indicator; SRC_ATOP keeps the arrow's shape and replaces only its colour.
        actionBar.setTitle("Add Education");


        Resources resources = getResources();
        Drawable leftDrawable = resources.getDrawable(R.drawable.abc_ic_ab_back_material);
        int color = resources.getColor(R.color.colorPrimaryBlack);
        leftDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(leftDrawable);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed, so the keyboard is hidden the same way as
            // for the Back key.
            case android.R.id.home:
                onBackPressed();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the activity is popped.
        ActivityUtils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts on every destroy, whether or not a save succeeded; the message is present only
        // when onSuccess ran first.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onValidationSucceeded() {
        String degree, institution;
        String startDate, endDate;

        // The current path sends no dates, and the previous path sends no grade or mode.
        if (isCurrent) {

            // Only one current education is allowed, so an existing one blocks the save with an
            // alert and no presenter request.
            if (isHaveCurrentEdu) {
                Crouton.makeText(this, getString(R.string.only_one_education_allowed), Style.ALERT).show();
            } else {
                degree = inputDegree.getText().toString();
                institution = inputInstitution.getText().toString();
                mCroutonMessage = getString(R.string.edit_goal_success);

                // isCurrent is true on this branch, so the status argument is always the string
                // "true".
                mPresenter.addCurrentEducation(mToken, mSystemUserId, degree, institution, grade, modeOfStudy, String.valueOf(isCurrent));
            }
        } else {
            // The date fields hold only a month name and year, so "15 " is prefixed to give a full
            // day-month-year string for "dd MMMM yyyy" before conversion to an epoch string.
            startDate = DateTimeHelper.convertDateToEpoch("15 " + inputStartDate.getText().toString(), "dd MMMM yyyy");
            endDate = DateTimeHelper.convertDateToEpoch("15 " + inputEndDate.getText().toString(), "dd MMMM yyyy");
            degree = inputDegree.getText().toString();
            institution = inputInstitution.getText().toString();

            mCroutonMessage = getString(R.string.edit_goal_success);

            // The presenter judges the order of the two epoch strings; on failure, earlier
            // croutons are cleared so only the start-before-end alert shows.
            if (mPresenter.isDateValid(startDate, endDate))
                mPresenter.addPreviousEducation(mToken, mSystemUserId, degree, institution, startDate, endDate);
            else {
                Crouton.cancelAllCroutons();
                Crouton.makeText(this, getString(R.string.education_start_date_must_be_lower), Style.ALERT).show();
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors on text inputs are set on the TextInputLayout found two parents above the field;
        // any other view gets a long toast instead.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((TextInputLayout) findViewById(view.getId()).getParent().getParent()).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onSuccess() {
        if (dialog != null)
            dialog.dismissWithAnimation();

        // The message must be set before finish, because onDestroy posts event afterwards and
        // carries it to bus subscribers.
        event.setCroutonMessage(mCroutonMessage);
        this.finish();
    }

    @Override
    public void showProgress() {
        // Each save shows a new progress dialog that is non-cancelable, so the user cannot dismiss
        // it while the request runs.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.saving_data_please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showError(String error) {
        if (dialog != null)
            dialog.dismissWithAnimation();

        Crouton.makeText(this, error, Style.ALERT).show();
    }

    @Override
    public void showNetworkError() {
        // Same dismissal as showError, but shows the fixed connection-error string instead of a
        // passed message.
        if (dialog != null)
            dialog.dismissWithAnimation();

        Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();
    }

    // Show discard changes dialog
    private void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        builder.setView(v);
        final AlertDialog dialog = builder.create();

        TextView textDialog = v.findViewById(R.id.textAcceptDialog);
        Button btnPositiveDialog = v.findViewById(R.id.btn_positive_accept);
        Button btnNegativeDialog = v.findViewById(R.id.btn_negative_accept);

        String dialogMessage = getString(R.string.edit_discard_confirmation);
        btnPositiveDialog.setText(getString(R.string.discard));
        btnNegativeDialog.setText(getString(R.string.dialog_cancel));
        textDialog.setText(dialogMessage);

        btnPositiveDialog.setOnClickListener(view -> AddEducationMenteeActivity.this.finish());

        btnNegativeDialog.setOnClickListener(view -> dialog.cancel());

        dialog.show();
    }

    // Text length and validation
    private void textLengthValidationSetup() {
        // One watcher, built with a limit of 50 and the limit_exceeded text, is shared by the
        // institution and degree inputs.
        CustomTextWatcher textWatcher = new CustomTextWatcher(this, 50, getString(R.string.limit_exceeded));
        inputInstitution.addTextChangedListener(textWatcher);
        inputDegree.addTextChangedListener(textWatcher);
    }
}
