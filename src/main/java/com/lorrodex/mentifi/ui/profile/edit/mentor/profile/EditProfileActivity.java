/*
 * Lets a mentor or mentee edit their name, phones, gender and profile photo, then hands the values
 * to the presenter for saving. The current profile arrives as a sticky EventBus event once onStart
 * registers the activity, and the matching handler fills the form and then clears all sticky
 * events. A photo goes from gallery pick to size check, UCrop crop, scaled bitmap and finally a
 * Base64 string held in mProfileImageBase64 until save. Save runs the Saripaar validator, and its
 * success callback picks the mentor or mentee call from the session's education type. The
 * presenter reports back through showProgress, onSuccess, onError or onNetworkError.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomTextWatcher;
import com.lorrodex.mentifi.utils.ExifUtil;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Checked;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import de.hdodenhof.circleimageview.CircleImageView;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EditProfileActivity extends AppCompatActivity implements EditProfileContract.View, Validator.ValidationListener {

    @BindView(R.id.image_profile)
    CircleImageView imageProfile;
    @BindView(R.id.text_change_picture)
    TextView textChangePicture;

    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.female)
    RadioButton female;

    @BindView(R.id.input_first_name)
    @NotEmpty
    TextInputEditText inputFirstName;
    @BindView(R.id.input_last_name)
    @NotEmpty
    TextInputEditText inputLastName;
    @BindView(R.id.input_preferred_name)
    TextInputEditText inputPreferredName;
    @BindView(R.id.input_preferred_name_layout)
    TextInputLayout inputPreferredNameLayout;


    @BindView(R.id.input_mobile_phone)
    TextInputEditText inputMobilePhone;
    @BindView(R.id.input_work_phone)
    TextInputEditText inputWorkPhone;
    @BindView(R.id.radio_gender)
    @Checked
    RadioGroup radioGender;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Shared progress dialog: showProgress and the crop branch each assign a new one, and the
     * result callbacks dismiss whichever is current, so they check for null in case none was
     * shown.
     */
    private SweetAlertDialog dialog;
    /**
     * Posted in onDestroy whatever the outcome. onSuccess sets its message first, so only a
     * completed save carries one.
     */
    private TriggerClassEvent event;
    /**
     * onCreate assigns this from the retained non-configuration instance, or from the component
     * when none was retained.
     */
    @Inject
    public EditProfileContract.Presenter presenter;
    private EditProfileComponent component;
    private Validator validator;

    /**
     * Request code matched in onRequestPermissionsResult. REQUEST_SELECT_PICTURE below is matched
     * in onActivityResult for the gallery pick.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1921;
    private static final int REQUEST_SELECT_PICTURE = 1638;
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "CroppedImage";
    private String fullName;
    /**
     * Stays null until a cropped photo has been processed, so a save without a new photo passes
     * null to the presenter.
     */
    private String mProfileImageBase64;
    private Bitmap bitmapFromPath;
    private Bitmap bitmapScaled;
    /**
     * Gender code sent on save: 1 for male, 2 for female, kept in step with the radio group's
     * listener.
     */
    int gender = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Binding must follow setContentView so the annotated views exist; every later step in
        // onCreate uses them.
        ButterKnife.bind(this);
        setupToolbar(getSupportActionBar());
        // The validator checks the @NotEmpty and @Checked fields and reports through
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
        event = new TriggerClassEvent();

        btnCancel.setOnClickListener(v -> onBackPressed());

        component = DaggerEditProfileComponent.builder().mentifiApplicationComponent(MentifiApplication.get(this).getComponent()).editProfileModule(new EditProfileModule(this)).build();
        // Reuses a presenter kept across a configuration change when one was retained; otherwise
        // the component builds a new one, with EditProfileModule given this activity.
        presenter = (EditProfileContract.Presenter) getLastCustomNonConfigurationInstance();
        if (presenter == null) {
            presenter = component.getPresenter();
        }


        //Setting onclick listener for picking pictures
        imageProfile.setOnClickListener(v -> pickFromGallery());
        //Picking pictures function just like above, this is what is on behind the text change picture in edit profile mentor
        textChangePicture.setOnClickListener(v -> pickFromGallery());
        btnSave.setOnClickListener(v -> {
            // Save never calls the presenter directly; it only proceeds from
            // onValidationSucceeded.
            validator.validate();
        });
        radioGender.setOnCheckedChangeListener((group, checkedId) -> {
            //Waiting for user to check on one of radio buttons to save either male or female
            if (checkedId == R.id.female) {
                gender = 2;
            } else if (checkedId == R.id.male) {
                gender = 1;
            }

        });
        // Checking male after the listener is set runs the listener, so the form starts as male
        // and gender is 1 until profile data arrives.
        radioGender.check(R.id.male);

        //If input exceeded max length it'll show toast to user
        textFieldValidationSetup();
    }

    private void setupToolbar(ActionBar actionBar) {
        actionBar.setTitle(R.string.edit_personal_detail);
        // The stock back arrow is tinted with SRC_ATOP, so it keeps its shape and alpha but takes
        // the black color.
        Drawable icon = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        icon.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff.Mode.SRC_ATOP);

        actionBar.setHomeAsUpIndicator(icon);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    //Back button located on a top left header
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                // The home arrow is routed through onBackPressed so it also asks before discarding
                // edits.
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so the screen is left only through the discard dialog's finish()
        // or after a successful save.
        ActivityUtils.hideSoftKeyboard(this);
        showDiscardDialog();

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBioEvent(ResponseProfileMentor response) {
        inputPreferredName.setVisibility(View.GONE);
        inputPreferredNameLayout.setVisibility(View.GONE);
        inputFirstName.setText(response.getData().getFirstName());
        inputLastName.setText(response.getData().getLastName());
        inputWorkPhone.setText(response.getData().getWorkphone());
        inputMobilePhone.setText(response.getData().getMobilePhone());
        // An empty photo string leaves the current image in place. Otherwise caching is bypassed
        // in memory and on the network, so a newly saved photo is not shown stale.
        if (!response.getData().getProfilePhoto().isEmpty()) {
            MentifiApplication.getPicasso().
                    load(response.getData().getProfilePhoto().trim()).
                    memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .centerCrop()
                    .fit()
                    .placeholder(R.drawable.ic_mentifi_without_text).
                    into(imageProfile);
        }

        //Gender of profile
        if (response.getData().getGender() != null) {
            // The match ignores case and surrounding spaces, so "Female " becomes "female" and
            // checks the female button; any other name checks male. Checking runs the radio
            // listener, which sets gender.
            if (response.getData().getGender().getName().toLowerCase().trim().equals("female".toLowerCase().trim())) {
                radioGender.check(R.id.female);
            } else {
                radioGender.check(R.id.male);
            }
        }
        // Clearing sticky events stops them from being delivered again when the activity
        // re-registers in onStart, for example after returning from the gallery, which would
        // overwrite unsaved edits.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBioEvent(ResponseProfileTemp response) {
        inputPreferredName.setVisibility(View.VISIBLE);
        inputWorkPhone.setVisibility(View.GONE);
        inputFirstName.setText(response.getData().getFirstName());
        inputLastName.setText(response.getData().getLastName());
        inputPreferredName.setText(response.getData().getPreferredName());
        inputMobilePhone.setText(response.getData().getMobilePhone().toString());
        if (!response.getData().getProfilePhoto().isEmpty()) {
            MentifiApplication.getPicasso().
                    load(response.getData().getProfilePhoto().trim()).
                    memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .centerCrop()
                    .fit()
                    .placeholder(R.drawable.ic_mentifi_without_text).
                    into(imageProfile);
        }

        //Gender of profile
        if (response.getData().getGender() != null) {
            if (response.getData().getGender().getName().toLowerCase().trim().equals("female".toLowerCase().trim())) {
                radioGender.check(R.id.female);
            } else {
                radioGender.check(R.id.male);
            }
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any pending sticky profile event right away, on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering in onStop pairs with the registration in onStart, so events stop arriving
        // while the activity is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // fullName is set only by onSuccess, so the name is posted only after a successful save;
        // the class event is posted in every case.
        if (fullName != null) {
            EventBus.getDefault().post(fullName);
        }
        imageProfile.setImageDrawable(null);
        EventBus.getDefault().post(event);
    }

    //Shows progress of dialog when showProgress() invoked
    @Override
    public void showProgress() {
        // Each call makes a new non-cancelable dialog and replaces the reference that the result
        // callbacks dismiss.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.saving_data_please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onSuccess() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        // Built from the form, for example "Ann" and "Lee" give "Ann Lee". onDestroy posts it
        // after finish().
        fullName = inputFirstName.getText().toString() + " " + inputLastName.getText().toString();
        event.setCroutonMessage(getString(R.string.edit_goal_success));
        finish();
    }

    @Override
    public void onError(String message) {

        Crouton.makeText(this, message, Style.ALERT).show();
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }

    }

    @Override
    public void onNetworkError() {
        Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();

        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // Only a denial shows a message. After a grant, the user taps the picture again to
                // open the gallery.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Crouton.makeText(this, getString(R.string.permission_denied), Style.ALERT).show();
                }
                break;
        }
    }

    //Intent to go to phone photo gallery inorder to choose single photo
    private void pickFromGallery() {
        // When the permission is missing on API level Jelly Bean or higher, the request is made
        // and the method returns; the picker opens only when the permission is already held or the
        // API level is lower.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

        } else {
            // ACTION_PICK on the external images collection returns the chosen image's URI to
            // onActivityResult with REQUEST_SELECT_PICTURE.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_SELECT_PICTURE);
        }
    }

    //After clicking on image profile we wait for this function to invoke in order to fetch data
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_PICTURE && resultCode == RESULT_OK) {
            // Every crop writes to the same "cropped" file in the cache directory, overwriting the
            // previous one.
            Uri imageUri = Uri.fromFile(new File(getApplicationContext().getCacheDir(), "cropped"));
            boolean isWithinMaxLengthOfImage = false;
            // Compares available() of the picked stream with 3,000,000 bytes: 2,500,000 passes
            // and 3,500,000 fails. Any exception, including one from a null result intent,
            // leaves the flag false and shows the size message.
            try (InputStream pickedStream = getApplicationContext().getContentResolver().openInputStream(data.getData())) {
                isWithinMaxLengthOfImage = pickedStream.available()
                        <= 3 * 1000 * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isWithinMaxLengthOfImage) {
                UCrop.Options options = new UCrop.Options();
                options.setAllowedGestures(1, UCropActivity.NONE, 1);
                if (data.getData() != null) {
                    // UCrop returns to onActivityResult with UCrop.REQUEST_CROP, which the next
                    // branch handles.
                    UCrop.of(data.getData(), imageUri).withOptions(options).start(EditProfileActivity.this);
                }
            } else {
                Crouton.cancelAllCroutons();
                Crouton.makeText(this, getString(R.string.filze_sive_cant_exceed_3mb), Style.ALERT).show();
            }

            //After the image is cropped UCrop returns with request code 69, which is how we know the photo has been cropped
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {

            //remove the old photo
            imageProfile.setImageDrawable(null);
            //Show progress dialog
            dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            dialog.setTitleText("Processing image..");
            dialog.setCancelable(false);
            dialog.show();

            try {


                ByteArrayOutputStream out = new ByteArrayOutputStream();

                //We get the bitmap image from fetching the uri from output
                bitmapFromPath = MediaStore.Images.Media.getBitmap(this.getContentResolver(), UCrop.getOutput(data));
                //We scale the bitmap to 300 x 300
                bitmapScaled = ExifUtil.resizeWithAspectRatio(bitmapFromPath, 300, 300);
                //Rotate bitmap in case image is rotated
                ExifUtil.rotateBitmap(bitmapScaled);
                //compress the bitmap
                bitmapScaled.compress(Bitmap.CompressFormat.JPEG, 10, out);

            } catch (IOException e) {
                e.printStackTrace();
                dialog.dismiss();
                return;
            }
            // After a fixed 2000 ms the scaled bitmap becomes the Base64 string used on save, the
            // dialog closes and the cropped file is shown. Memory caching is skipped because every
            // crop reuses the same file path.
            new Handler().postDelayed(() -> {
                Log.d("kropimage", "base64 string scaled: " + bitmapScaled);
                mProfileImageBase64 = ActivityUtils.bitmapToBase64String(bitmapScaled);
                dialog.dismiss();
                MentifiApplication.getPicasso().load(UCrop.getOutput(data)).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.ic_mentifi_without_text).into(imageProfile);
                Log.d("kropimage", "base64 string image: " + mProfileImageBase64);
            }, 2000);


        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Reached for a crop error whatever the request code; UCrop's error message is shown
            // as an alert.
            Crouton.makeText(this, UCrop.getError(data).getLocalizedMessage(), Style.ALERT).show();
        }
    }

    //Saving edited profile
   @Override
    public void onValidationSucceeded() {
        // The session's education type picks the call. A value other than "Mentor" or "Mentee"
        // sends nothing and leaves the screen open.
        if (MentifiApplication.session.getEduType().equals("Mentor")) {
           // The token gets a "Bearer " prefix, and the mentor call carries no preferred name.
           presenter.saveEditMentor("Bearer " + MentifiApplication.session.getToken(),
                    MentifiApplication.session.getSystemUserId(),
                    inputFirstName.getText().toString(),
                    inputLastName.getText().toString(),
                    gender,
                    inputWorkPhone.getText().toString(),
                    inputMobilePhone.getText().toString(),
                    mProfileImageBase64);

        } else if (MentifiApplication.session.getEduType().equals("Mentee")) {
            // The mentee save adds the preferred name and still sends the work phone text, even
            // though the mentee handler hides that field.
            presenter.saveEditMentee("Bearer "+MentifiApplication.session.getToken(),
                    MentifiApplication.session.getSystemUserId(),
                    inputFirstName.getText().toString(),
                    inputLastName.getText().toString(),
                    inputPreferredName.getText().toString(),
                    gender,
                    inputWorkPhone.getText().toString(),
                    inputMobilePhone.getText().toString(),
                    mProfileImageBase64);
        }

    }

    //If any of the fields are not valid it will show error message of it
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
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


    //If input exceeded max length it'll show toast  as crouton to user
    private void textFieldValidationSetup() {
        // One watcher instance is shared by the three name fields and is given a limit of 50 and
        // the limit-exceeded message.
        CustomTextWatcher textWatcher = new CustomTextWatcher(this, 50, getString(R.string.limit_exceeded));
        inputFirstName.addTextChangedListener(textWatcher);
        inputLastName.addTextChangedListener(textWatcher);
        inputPreferredName.addTextChangedListener(textWatcher);
    }


    private void showDiscardDialog() {

        // Builds a two-button confirmation from a custom layout rather than the dialog's own
        // buttons.
        AlertDialog.Builder alertReschedule = new AlertDialog.Builder(this);
        final LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        alertReschedule.setView(dialogView);

        final AlertDialog alertDialog = alertReschedule.create();

        TextView dialogNoteText = dialogView.findViewById(R.id.textAcceptDialog);
        Button btnOne = dialogView.findViewById(R.id.btn_positive_accept);
        Button btnTwo = dialogView.findViewById(R.id.btn_negative_accept);
        String message = getString(R.string.edit_discard_confirmation);

        btnOne.setText(getString(R.string.discard));
        btnTwo.setText(getString(R.string.dialog_cancel));

        dialogNoteText.setText(message);


        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discard dismisses the dialog before finishing, so the dialog window is not left
                // attached to a closing activity.
                alertDialog.dismiss();
                finish();
            }
        });
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and keeps the edits.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


}
