/*
 * Runs the form that adds one work entry, sent as previous experience for a Mentor session and as
 * employment for any other session. onCreate binds views, builds the Dagger component and wires
 * the listeners. Save adds a temporary end-after-start rule and runs the Saripaar validator, and
 * onValidationSucceeded then picks the presenter call from the session type and the current
 * switch. A picked document is read into name, MIME type, size and Base64 fields that are sent
 * with employment. Presenter callbacks close the progress dialog and report through Crouton, and
 * onDestroy posts the shared event on the EventBus.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomTextWatcher;
import com.lorrodex.mentifi.utils.DatePickerSpinner;
import com.lorrodex.mentifi.utils.FileUtils;
import com.lorrodex.mentifi.utils.ShouldGreaterThanPreviousRule;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.FileNotFoundException;
import java.net.URISyntaxException;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AddExperienceActivity extends AppCompatActivity implements ExperienceContract.View, Validator.ValidationListener {

    @NotEmpty
    @BindView(R.id.input_job_position)
    TextInputEditText inputJob;

    @NotEmpty
    @BindView(R.id.input_company)
    TextInputEditText inputCompany;

    @NotEmpty
    @BindView(R.id.input_start_date)
    TextInputEditText inputStartDate;

    @BindView(R.id.input_start_date_hint)
    TextInputLayout inputStartDateHint;

    @BindView(R.id.input_end_date_hint)
    TextInputLayout inputEndDateHint;

    @NotEmpty
    @BindView(R.id.input_end_date)
    TextInputEditText inputEndDate;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.input_upload_layout)
    TextInputLayout inputFileLayout;

    @BindView(R.id.input_upload_file)
    TextInputEditText inputUploadFile;

    @BindView(R.id.switch_current)
    Switch switchCurrent;

    @Inject
    ExperienceContract.Presenter mPresenter;

    /**
     * Holds the dialog from showProgressDialog. It is null until the presenter first shows
     * progress, which is why every callback checks it before dismissing.
     */
    private SweetAlertDialog dialog;
    /**
     * Shared by two methods: onSuccess sets its message and onDestroy posts it. It is posted on
     * every destroy, whether or not anything was saved.
     */
    private TriggerClassEvent event;
    private Validator validator;
    /**
     * Read from the isHaveCurrentEducation extra. When true, saving with the current switch on is
     * refused with a message.
     */
    private boolean isHaveCurrentEdu;
    private long mId;
    String mToken;

    /**
     * Intent extra key. A true value shows the upload layout and the current switch; otherwise
     * they keep their layout visibility.
     */
    public static final String IS_MENTEE = "isMentee";

    String title;

    /**
     * Attachment data filled in by getMeta. The fields stay null until a file is picked and are
     * sent as they are with employment.
     */
    String base64file, fileName, mimeType, fileSize;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_experience);
        ButterKnife.bind(this);

        // One picker and one fragment manager serve both date fields. Each click points the picker
        // at the tapped field before showing it.
        final DatePickerSpinner datePickerSpinner = new DatePickerSpinner();
        final FragmentManager fragmentManager = getFragmentManager();

        btnCancel.setOnClickListener(view -> onBackPressed());
        ExperienceComponent component = DaggerExperienceComponent
                .builder()
                .mentifiApplicationComponent(MentifiApplication.get(AddExperienceActivity.this).getComponent())
                .experienceModule(new ExperienceModule(this)).build();

        // Reuses a presenter handed back from a configuration change if one exists. Only when none
        // exists is the component asked for a new one.
        mPresenter = (ExperienceContract.Presenter) getLastCustomNonConfigurationInstance();
        if (mPresenter == null) {
            mPresenter = component.getPresenter();
        }

        // The session token is sent with the Bearer prefix on every presenter call.
        mToken = "Bearer " + MentifiApplication.session.getToken();
        event = new TriggerClassEvent();
        validator = new Validator(this);
        validator.setValidationListener(this);

        inputStartDate.setOnClickListener(view -> {
            datePickerSpinner.setView((EditText) view);
            datePickerSpinner.show(fragmentManager, "Date Picker");
        });

        inputEndDate.setOnClickListener(view -> {
            datePickerSpinner.setView((EditText) view);
            datePickerSpinner.show(fragmentManager, "Date Picker");
        });

        Intent intent = getIntent();
        // Without extras, the upload field and the switch keep their layout visibility and
        // isHaveCurrentEdu stays false.
        if (intent.getExtras() != null) {
            if (intent.getBooleanExtra(IS_MENTEE, false)) {
                inputFileLayout.setVisibility(View.VISIBLE);
                switchCurrent.setVisibility(View.VISIBLE);
            }

            isHaveCurrentEdu = intent.getBooleanExtra("isHaveCurrentEducation", false);
        }

        setupToolbar(getSupportActionBar());

        btnSave.setOnClickListener(view -> {

            //Validate the end date is greater than previous start date
            validator.put(inputEndDate, new ShouldGreaterThanPreviousRule(inputStartDate.getText().toString()));
            validator.validate();
            // The rule is removed right after validating, so each tap checks against the start
            // date as it stands at that moment.
            validator.removeRules(inputEndDate);
        });

        // Set before the listener is attached, so this does not run the visibility toggle below.
        switchCurrent.setChecked(false);

        // Turning the switch on hides the end date and its label and shows the upload field.
        // Turning it off reverses both.
        switchCurrent.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                inputEndDate.setVisibility(View.GONE);
                inputEndDateHint.setVisibility(View.GONE);
                inputUploadFile.setVisibility(View.VISIBLE);
            } else {
                inputEndDate.setVisibility(View.VISIBLE);
                inputEndDateHint.setVisibility(View.VISIBLE);
                inputUploadFile.setVisibility(View.GONE);
            }
        });

        inputUploadFile.setOnClickListener(view -> performFileSearch());

        //Validate the length of the text field
        textFieldLengthValidation();
    }

    private void setupToolbar(ActionBar actionBar) {

        //Set the title template based on the user type
        if (MentifiApplication.session.getEduType().equals("Mentee")) {
            title = getString(R.string.employment);

        } else
            title = getString(R.string.experience);

        // For a Mentee session the title is the add string, a space and the employment string. Any
        // other eduType, including Mentor, gets the experience string.
        actionBar.setTitle(getString(R.string.add) + " " + title);

        //Change the color of the arrow back to black
        Drawable back = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        // SRC_ATOP tints the arrow's opaque pixels with the colour and keeps its shape.
        back.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff.Mode.SRC_ATOP);

        actionBar.setHomeAsUpIndicator(back);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow goes through onBackPressed, so the keyboard is hidden first.
            case android.R.id.home:
                onBackPressed();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted however the screen closes. Its Crouton message is set only in
        // onSuccess.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onSuccess() {
        if (dialog != null)
            dialog.dismissWithAnimation();

        // The message must be set before finish(), because onDestroy posts this same event.
        event.setCroutonMessage(getString(R.string.successfully_added));
        finish();
    }

    @Override
    public void showError(String message) {
        Crouton.makeText(this, message, Style.ALERT).show();

        if (dialog != null)
            dialog.dismissWithAnimation();
    }

    @Override
    public void showNetworkError() {
        Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();

        if (dialog != null)
            dialog.dismissWithAnimation();
    }

    @Override
    public void showProgressDialog(String title) {

        // Each call replaces the field with a new dialog, so later callbacks dismiss only the
        // latest one.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(title);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void populateSubject(ResponseSubject responseSubjects) {

    }

    @Override
    public void onValidationSucceeded() {

        // Each date text is split on spaces and element 1 is sent before element 0, so both parts
        // must exist. Text without a space makes the indexing throw
        // ArrayIndexOutOfBoundsException.
        String newStartDate[] = inputStartDate.getText().toString().split(" ");
        // The end date is split even when it is hidden, but its parts are read only when the
        // current switch is off.
        String newEndDate[] = inputEndDate.getText().toString().split(" ");

        if(switchCurrent.isChecked()){
            // Only one current entry is allowed. If one already exists, nothing is sent and the
            // form stays open.
            if(isHaveCurrentEdu) {
                Crouton.makeText(this, getString(R.string.only_one_employment_as_current), Style.ALERT).show();
            }

            else{

                if (MentifiApplication.session.getEduType().equals("Mentor")){
                    // For a current entry, the start month and year are passed again in the end
                    // positions.
                    mPresenter.addPreviousExperience(mToken, MentifiApplication.session.getSystemUserId(), inputCompany.getText().toString(),
                            inputJob.getText().toString(), newStartDate[1], newStartDate[0],
                            newStartDate[1], newStartDate[0], switchCurrent.isChecked());
                }
                else {
                    mPresenter.addEmployment(mToken, MentifiApplication.session.getSystemUserId(), inputCompany.getText().toString(),
                            inputJob.getText().toString(), newStartDate[1], newStartDate[0], newStartDate[1], newStartDate[0], switchCurrent.isChecked(), fileName, mimeType, fileSize, base64file);
                }
            }

        } else {
            // A Mentor session goes to addPreviousExperience, which takes no attachment. Every
            // other session type calls addEmployment with the picked file's fields.
            if (MentifiApplication.session.getEduType().equals("Mentor")) {
                mPresenter.addPreviousExperience(mToken, MentifiApplication.session.getSystemUserId(),
                        inputCompany.getText().toString(), inputJob.getText().toString(),
                        newStartDate[1], newStartDate[0], newEndDate[1], newEndDate[0], switchCurrent.isChecked());
            } else {
                mPresenter.addEmployment(mToken, MentifiApplication.session.getSystemUserId(),
                        inputCompany.getText().toString(), inputJob.getText().toString(), newStartDate[1],
                        newStartDate[0], newEndDate[1], newEndDate[0], switchCurrent.isChecked(), fileName, mimeType, fileSize, base64file);
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {

                // The cast needs the field's grandparent to be a TextInputLayout, or it throws
                // ClassCastException. The error then shows on that layout instead of on the field.
                TextInputLayout parent = (TextInputLayout) findViewById(view.getId()).getParent().getParent();

                parent.setError(message);

            } else {
                // Views that are not an EditText have no layout to show an error on, so their
                // message goes to a long Toast.
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }



    /**
     * Request codes that are only matched back in onActivityResult and onRequestPermissionsResult.
     */
    private static final int READ_REQUEST_CODE = 42;
    private static final int MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 1921;
    public void performFileSearch() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // Without the permission, a request is made and the picker is not opened. The user
            // must tap the upload field again after granting.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
                return;
            }

        }
        // Below KitKat no picker is started, so tapping the field does nothing there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            String[] mimeTypes = {"image/*","application/pdf","application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document","application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

            startActivityForResult(intent, READ_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE:
                // A grant does nothing here. Only a denial, or an empty result from a cancelled
                // request, shows a message.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Crouton.makeText(this, getString(R.string.permission_denied), Style.ALERT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Other request codes and cancelled picks are ignored, so the earlier attachment fields
        // stay unchanged.
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                getMeta(resultData.getData());
            }
        }
    }
    public void getMeta(Uri uri) {

        // Queries the picked URI for its OpenableColumns row. A null cursor or an empty result
        // leaves every attachment field untouched.
        Cursor returnCursor =
                getContentResolver().query(uri, null, null, null, null, null);

        try {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                String encoded = ActivityUtils.fileToBase64String(FileUtils.getPath(getApplicationContext(),uri));
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                String displayName = returnCursor.getString(nameIndex);
                Log.i("uplodaxxxx", "Display Name: " + displayName);
                Log.i("uplodaxxxx", "Display Name: " + getMimeType(uri));

                fileName = displayName;
                mimeType = getMimeType(uri);
                Log.i("uplodaxxxx", "fael: " + FileUtils.getPath(getApplicationContext(),uri));

                // SIZE can be null when the provider does not know it. In that case the string
                // Unknown is stored and sent instead.
                if (!returnCursor.isNull(sizeIndex)) {
                    fileSize = returnCursor.getString(sizeIndex);
                } else {
                    fileSize = "Unknown";
                }

                Log.i("uplodaxxxx", "Size: " + fileSize);

                // The whole file was read above into one Base64 string held in memory. Either
                // checked exception is only printed; the read comes before any assignment, so all
                // attachment fields and the displayed name keep their earlier values.
                base64file = encoded;
                Log.i("uplotbase666", "base length: " + (base64file == null ? 0 : base64file.length()));

                inputUploadFile.setText(displayName);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        finally {
            // The cursor is closed in every case, including when nothing matched or an exception
            // was caught.
            if (returnCursor != null) {
                returnCursor.close();
            }
        }
    }
    public String getMimeType(Uri uri) {
        ContentResolver cR = getContentResolver();
        // Returns the MIME type the provider reports, which is null for a URI it cannot type.
        String type = cR.getType(uri);

        return type;
    }

    private void textFieldLengthValidation(){

        // One watcher instance is shared by the company and job fields, and a limit of 50 is
        // passed to it.
        CustomTextWatcher limitTwenty = new CustomTextWatcher(AddExperienceActivity.this, 50,
                getString(R.string.limit_exceeded));
        inputCompany.addTextChangedListener(limitTwenty);
        inputJob.addTextChangedListener(limitTwenty);

    }
}
