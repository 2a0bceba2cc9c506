/*
 * Screen for adding an education entry to the signed-in user's profile. onCreate binds the views,
 * builds its own presenter through DaggerEducationComponent with this activity as the view, reads
 * the session token and user id, and wires the date pickers and buttons. Save runs Saripaar
 * validation over the four @NotEmpty fields. On success the dates become epoch strings, the
 * presenter checks them and sends addEducation, and then it drives showProgress, onAddSuccess or
 * an error callback. On destroy a TriggerClassEvent is posted on the default EventBus, carrying a
 * message only if onAddSuccess ran.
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

public class AddEducationActivity extends AppCompatActivity implements Validator.ValidationListener, EducationContract.View {

    @NotEmpty
    @BindView(R.id.input_degree) TextInputEditText inputDegree;
    @NotEmpty
    @BindView(R.id.input_institution) TextInputEditText inputInstitution;
    @NotEmpty
    @BindView(R.id.input_start_date) TextInputEditText inputStartDate;
    @NotEmpty
    @BindView(R.id.input_end_date) TextInputEditText inputEndDate;

    @BindView(R.id.btn_cancel) Button btnCancel;
    @BindView(R.id.btn_save) Button btnSave;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.education_delete_button) Button educationDeleteButton;

    private Validator mValidator;

    /**
     * Session token with the "Bearer " prefix added once in onCreate and passed unchanged to every
     * addEducation call.
     */
    private String mToken;
    private long mSystemUserId;

    /**
     * Stays null until showProgress first runs, which is why every callback checks it before
     * dismissing.
     */
    private SweetAlertDialog dialog;
    private TriggerClassEvent event;

    /**
     * Assigned in onCreate from the component rather than through the members injector, so it is
     * only usable after onCreate.
     */
    @Inject EducationContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_education);
        // Must follow setContentView so the @BindView fields exist before any listener below
        // touches them.
        ButterKnife.bind(this);
        setupToolbar(getSupportActionBar());

        // One picker fragment serves both date fields; each click calls setView first so the
        // picked date is written into the field that was tapped.
        DatePickerSpinner newFragment = new DatePickerSpinner();
        FragmentManager fragmentManager = getFragmentManager();

        btnCancel.setOnClickListener(v -> onBackPressed());

        // The component needs the application component for the network service and an
        // EducationModule holding this activity as the view; build() throws IllegalStateException
        // if either is missing.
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

        divider.setVisibility(View.GONE);
        educationDeleteButton.setVisibility(View.GONE);

        inputStartDate.setOnClickListener(v -> {
            newFragment.setView((EditText) v);
            newFragment.show(fragmentManager, "Date Picker");
        });

        inputEndDate.setOnClickListener(v -> {
            newFragment.setView((EditText) v);
            newFragment.show(fragmentManager, "Date Picker");
        });

        // Saving never calls the presenter directly; validate() reports back through
        // onValidationSucceeded or onValidationFailed.
        btnSave.setOnClickListener(v -> mValidator.validate());
        textFieldValidationSetup();
    }

    private void setupToolbar(@Nullable ActionBar bar) {
        bar.setTitle(R.string.add_education);
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);

        upArrow.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff.Mode.SRC_ATOP);
        bar.setHomeAsUpIndicator(upArrow);
        bar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed through onBackPressed so the soft keyboard is hidden
        // first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public void onValidationSucceeded() {

        // The parse pattern expects a leading day, so one is prepended: "March 2015" becomes "10
        // March 2015" for the start, while an end of "March 2015" becomes "15 March 2015". A start
        // and end in the same month therefore still give a start before the end.
        String startDate = "10 " + inputStartDate.getText().toString();
        startDate = DateTimeHelper.convertDateToEpoch(startDate, "dd MMMM yyyy");

        String endDate = "15 " + inputEndDate.getText().toString();
        endDate = DateTimeHelper.convertDateToEpoch(endDate, "dd MMMM yyyy");

        String degree = inputDegree.getText().toString();
        String institution = inputInstitution.getText().toString();

        // The network call happens only when the presenter accepts the dates. Otherwise visible
        // croutons are cancelled first so the alert shows at once instead of waiting behind older
        // ones.
        if (mPresenter.isDateValid(startDate, endDate)) {
            mPresenter.addEducation(mToken, mSystemUserId, degree, institution, startDate, endDate);
        } else {
            Crouton.cancelAllCroutons();
            Crouton.makeText(this, getString(R.string.education_start_date_must_be_lower), Style.ALERT).show();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // The error is set on the TextInputLayout two levels up, which relies on the support
            // library nesting the edit text inside a frame inside the layout; any other nesting
            // makes this cast throw. Views that are not text fields get a long toast instead.
            if (view instanceof EditText) {
                ((TextInputLayout) findViewById(view.getId()).getParent().getParent()).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every exit, back presses included, so listeners get the event with no message
        // unless onAddSuccess set one.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onAddSuccess() {
        // Records the success text for the event posted in onDestroy, then finish() leads to that
        // post.
        if (dialog != null) dialog.dismissWithAnimation();
        event.setCroutonMessage(getString(R.string.edit_goal_success));
        finish();
    }

    @Override
    public void showProgress() {
        // A new non-cancelable dialog is created on each call and replaces the earlier reference.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.saving_data_please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showError(String message) {
        if (dialog != null) dialog.dismissWithAnimation();
        Crouton.makeText(this, message, Style.ALERT).show();
    }

    @Override
    public void showNetworkError() {
        if (dialog != null) dialog.dismissWithAnimation();
        Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();
    }

    /**
     * Builds a two-button confirmation from a custom layout: the positive button finishes the
     * activity without saving, and the negative one only cancels the dialog.
     */
    private void showDiscardDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(AddEducationActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        mBuilder.setView(mView);
        AlertDialog alertDialog = mBuilder.create();

        TextView mTvMessage = mView.findViewById(R.id.textAcceptDialog);
        Button mBtnPositive = mView.findViewById(R.id.btn_positive_accept);
        Button mBtnNegative = mView.findViewById(R.id.btn_negative_accept);

        String message = getString(R.string.edit_discard_confirmation);

        mBtnPositive.setText(getString(R.string.discard));
        mBtnNegative.setText(getString(R.string.dialog_cancel));
        mTvMessage.setText(message);

        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });

        alertDialog.show();
    }

    private void textFieldValidationSetup() {
        // One watcher instance, built with 50 and the limit_exceeded text, is shared by the
        // institution and degree fields.
        CustomTextWatcher customTextWatcher = new CustomTextWatcher(this, 50, getString(R.string.limit_exceeded));
        inputInstitution.addTextChangedListener(customTextWatcher);
        inputDegree.addTextChangedListener(customTextWatcher);
    }
}
