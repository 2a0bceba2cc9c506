/*
 * Lets a mentor edit or delete one education entry on their profile. The entry arrives as a sticky
 * EventBus event once the activity registers in onStart, and it fills the four fields and
 * educationId. Save runs the Saripaar validator, and success turns the month-year fields into
 * epoch strings. Save and delete go through a presenter taken from a per-activity Dagger
 * component, which reports back through the EducationContract.View callbacks. On destroy, the
 * activity posts a TriggerClassEvent that carries a confirmation message only if the request
 * succeeded. Back, home and Cancel all go through a discard confirmation dialog.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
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

public class EditEducationActivity extends AppCompatActivity implements Validator.ValidationListener, EducationContract.View {

    @Inject
    EducationContract.Presenter mPresenter;

    @BindView(R.id.input_degree)
    @NotEmpty
    TextInputEditText inputDegree;
    @BindView(R.id.input_institution)
    @NotEmpty
    TextInputEditText inputInstitution;
    @BindView(R.id.input_start_date)
    @NotEmpty
    TextInputEditText inputStartDate;
    @BindView(R.id.input_end_date)
    @NotEmpty
    TextInputEditText inputEndDate;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.education_delete_button)
    Button educationDeleteButton;

    /**
     * Holds the session token with the HTTP "Bearer " scheme already prepended, and is sent
     * unchanged with every request.
     */
    private String mToken;
    private long mSystemUserId;
    private SweetAlertDialog dialog;
    private Validator mValidator;
    /**
     * Holds the message for the caller, chosen before each request (edit or delete) and copied
     * into event only in onAddSuccess, so it must be set before the presenter call.
     */
    private String mCroutonMessage;
    /**
     * Posted in onDestroy whether or not anything was saved, so its message is set only on the
     * success path.
     */
    private TriggerClassEvent event;

    /**
     * Stays 0 until onBioEvent runs or saved instance state restores it, so a save or delete made
     * before either sends id 0.
     */
    private long educationId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            educationId = savedInstanceState.getLong("educationId");
        }

        setContentView(R.layout.activity_edit_education);

        ButterKnife.bind(this);

        setupToolbar(getSupportActionBar());

        // One picker instance serves both date fields, so it is pointed at the tapped field right
        // before each show.
        final DatePickerSpinner newFragment = new DatePickerSpinner();
        final FragmentManager fragmentManager = getFragmentManager();

        btnCancel.setOnClickListener(v -> onBackPressed());

        // The presenter comes from a component built here, not from the members injector, and
        // EducationModule(this) supplies this activity as the View the presenter calls back.
        mPresenter = DaggerEducationComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .educationModule(new EducationModule(this))
                .build()
                .getPresenter();

        mToken = "Bearer " + MentifiApplication.session.getToken();
        mSystemUserId = MentifiApplication.session.getSystemUserId();

        event = new TriggerClassEvent();

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Tapping a date field opens the picker instead of the keyboard, which keeps the text in
        // the "MMMM yyyy" shape that onValidationSucceeded parses.
        inputStartDate.setOnClickListener(v -> {
            newFragment.setView((EditText) v);
            newFragment.show(fragmentManager, "Date Picker");
        });

        inputEndDate.setOnClickListener(v -> {
            newFragment.setView((EditText) v);
            newFragment.show(fragmentManager, "Date Picker");
        });

        // Save only starts validation, and the real work happens in onValidationSucceeded or
        // onValidationFailed.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mValidator.validate();
            }
        });

        educationDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        // Institution and degree share one watcher, with a limit of 50 and the limit_exceeded
        // text.
        textFieldValidationSetup();
    }

    /**
     * Requires an action bar from the theme, because getSupportActionBar() returning null would
     * throw here. The back arrow is tinted with SRC_ATOP so it takes the colorPrimaryBlack color.
     */
    private void setupToolbar(ActionBar ab) {
        ab.setTitle(getString(R.string.edit_education));

        Drawable drawable = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        drawable.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff.Mode.SRC_ATOP);
        ab.setHomeAsUpIndicator(drawable);
        ab.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home arrow goes through the discard dialog and returns false rather than true after
        // handling it.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Never calls super, so leaving always needs the Discard button in showDiscardDialog, which
     * calls finish().
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.hideSoftKeyboard(this);
        showDiscardDialog();
    }

    /**
     * Because it is sticky and registered in onStart, an event posted before this activity opened
     * is still delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBioEvent(ResponseProfileMentor.EducationsItem education) {
        inputDegree.setText(education.getDegree());
        inputInstitution.setText(education.getName());

        inputStartDate.setText(DateUtils
                .epochToDateString(education.getDateAttendedStart(), "MMMM yyyy"));
        inputEndDate.setText(DateUtils
                .epochToDateString(education.getDateAttendedEnd(), "MMMM yyyy"));

        // Keeps the server id, which the edit request sends as a string and the delete request
        // sends as a long.
        educationId = education.getId();

        // Removes every sticky event of every type, not just this one, so the entry is not
        // delivered again on the next onStart.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("educationId", educationId);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onValidationSucceeded() {
        // The fields hold only month and year, so a fixed day is prepended
        String startDate = "10 " + inputStartDate.getText().toString();
        // The end date gets a different fixed day than the start date. For example, a field
        // showing a month name and year becomes "15 " plus that text, which matches the "dd MMMM
        // yyyy" pattern below.
        String endDate = "15 " + inputEndDate.getText().toString();
        String start = DateTimeHelper.convertDateToEpoch(startDate, "dd MMMM yyyy");
        String end = DateTimeHelper.convertDateToEpoch(endDate, "dd MMMM yyyy");
        String degree = inputDegree.getText().toString();
        String institution = inputInstitution.getText().toString();

        mCroutonMessage = getString(R.string.edit_goal_success);

        // Date ordering is decided by the presenter from the two epoch strings, and a rejected
        // pair sends no request.
        if (mPresenter.isDateValid(start, end)) {
            mPresenter.editEducation(mToken, mSystemUserId, degree, institution, start, end,
                    String.valueOf(educationId));
        } else {
            // Cancelling first keeps repeated saves from queueing several alerts.
            Crouton.cancelAllCroutons();
            Crouton.makeText(this, getString(R.string.education_start_date_must_be_lower), Style.ALERT).show();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                // Assumes the field's grandparent is its TextInputLayout, so a different layout
                // nesting would throw ClassCastException here.
                TextInputLayout parent = (TextInputLayout) findViewById(view.getId())
                        .getParent()
                        .getParent();
                parent.setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Posting after super keeps a single notification per activity, carrying whatever message
        // onAddSuccess set, or none.
        super.onDestroy();
        EventBus.getDefault().post(event);
    }

    /**
     * Called back by the presenter for a successful edit or delete, and the message set before the
     * request is handed on here.
     */
    @Override
    public void onAddSuccess() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        event.setCroutonMessage(mCroutonMessage);
        finish();
    }

    /**
     * Replaces any earlier dialog reference, and the success and error callbacks dismiss only the
     * latest one. It cannot be cancelled, so it stays until one of those callbacks runs.
     */
    @Override
    public void showProgress() {
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.saving_data_please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showError(String message) {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        Crouton.makeText(this, message, Style.ALERT).show();
    }

    @Override
    public void showNetworkError() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();
    }

    /**
     * Builds the confirmation from a shared layout each time it is called, and only the positive
     * button closes the activity.
     */
    private void showDiscardDialog() {
        // dialog view finder
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        mBuilder.setView(mView);
        final AlertDialog alertDialog = mBuilder.create();
        TextView mTextView = mView.findViewById(R.id.textAcceptDialog);
        Button btnPositive = mView.findViewById(R.id.btn_positive_accept);
        Button btnNegative = mView.findViewById(R.id.btn_negative_accept);

        String DIALOG_TEXT = getString(R.string.edit_discard_confirmation);

        btnPositive.setText(getString(R.string.discard));
        btnNegative.setText(getString(R.string.dialog_cancel));

        mTextView.setText(DIALOG_TEXT);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    private void showDeleteDialog() {
        // dialog view finder
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        mBuilder.setView(mView);
        final AlertDialog alertDialog = mBuilder.create();
        TextView mTextView = mView.findViewById(R.id.textAcceptDialog);
        Button btnPositive = mView.findViewById(R.id.btn_positive_accept);
        Button btnNegative = mView.findViewById(R.id.btn_negative_accept);

        String DIALOG_TEXT = getString(R.string.delete_education_confirmation);

        btnPositive.setText(getString(R.string.dialog_ok));
        btnNegative.setText(getString(R.string.dialog_cancel));

        mTextView.setText(DIALOG_TEXT);

        // The success message is chosen before the request so that onAddSuccess can pass it on if
        // the delete succeeds.
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCroutonMessage = getString(R.string.delete_education_success);
                alertDialog.dismiss();
                mPresenter.deleteEducation(mToken, mSystemUserId, educationId);
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Only the two free-text fields get the length watcher, because the date fields are filled by
     * the picker.
     */
    private void textFieldValidationSetup() {
        final String PICK_VALUE = getString(R.string.limit_exceeded);
        final int FIELD_LENGTH = 50;
        CustomTextWatcher watcher = new CustomTextWatcher(this, FIELD_LENGTH, PICK_VALUE);
        inputInstitution.addTextChangedListener(watcher);
        inputDegree.addTextChangedListener(watcher);
    }
}
