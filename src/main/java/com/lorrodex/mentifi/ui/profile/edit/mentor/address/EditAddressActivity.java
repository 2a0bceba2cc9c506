/*
 * Lets a mentor edit a postal address. Fields are prefilled from a sticky profile event, can be
 * replaced by a place chosen in Google's PlacePicker and reverse-geocoded, and on save are
 * validated by Saripaar before being handed to the presenter. The presenter reports back through
 * the View callbacks, which swap the progress dialog for a Crouton alert or close the screen.
 * Leaving by back, the toolbar arrow or Cancel always passes through a discard confirmation. Every
 * exit ends in onDestroy posting the shared trigger event.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomTextWatcher;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EditAddressActivity
        extends AppCompatActivity implements EditAddressContract.View, Validator.ValidationListener {

    @BindView(R.id.btn_cancel) Button btnCancel;
    @BindView(R.id.btn_save) Button btnSave;

    @NotEmpty @BindView(R.id.input_country) TextInputEditText inputCountry;

    @BindView(R.id.input_address_line1) TextInputEditText inputAddressLine1;
    @BindView(R.id.input_address_line2) TextInputEditText inputAddressLine2;
    @BindView(R.id.input_address_line3) TextInputEditText inputAddressLine3;
    @NotEmpty @BindView(R.id.input_city) TextInputEditText inputCity;
    @NotEmpty @BindView(R.id.input_postal) TextInputEditText inputPostal;
    @NotEmpty @BindView(R.id.input_state) TextInputEditText inputState;
    @NotEmpty @BindView(R.id.input_location) TextInputEditText inputLocation;
    @BindView(R.id.text_change_location) TextView textChangeLocation;

    @BindView(R.id.input_country_spinner) Spinner inputCountrySpinner;
    private ArrayAdapter<String> spinnerAdapter;

    private TriggerClassEvent event;
    @Inject public EditAddressContract.Presenter presenter;
    private EditAddressComponent component;

    /**
     * Request code that onActivityResult compares against to recognise the place picker's result.
     */
    int PLACE_PICKER_REQUEST = 1;
    private Place place;
    private Geocoder geocoder;
    private Validator validator;

    /**
     * Coordinates sent on save, set either from a profile event or from a picked place, or restored
     * from saved instance state; they stay null until one of those happens.
     */
    private Double lat;
    private Double lng;
    private Address address;
    /**
     * Deduplicated, sorted country display names backing the spinner. The list is built in
     * onCreate, before onStart registers for the events that look countries up in it.
     */
    private ArrayList<String> countries;

    /**
     * Holds whichever progress dialog was created last; showProgress replaces it, so the result
     * callbacks dismiss the saving dialog.
     */
    private SweetAlertDialog dialog;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            lat = (Double) savedInstanceState.getSerializable("lat");
            lng = (Double) savedInstanceState.getSerializable("lng");
        }
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        setupToolbar(getSupportActionBar());
        // The validator scans this activity's annotated fields and reports to
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this); // adding validator
        validator.setValidationListener(this);
        // A new component is built on every creation, but its presenter is used only if no
        // presenter was retained from a previous instance of this activity.
        component = DaggerEditAddressComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .editAddressModule(new EditAddressModule(this))
                .build();
        // Returns whatever was handed over across a configuration change, or null on a first
        // start.
        presenter = (EditAddressContract.Presenter) getLastCustomNonConfigurationInstance();
        if (presenter == null) {
            presenter = component.getPresenter();
        }
        event = new TriggerClassEvent();
        // Buttons
        btnCancel.setOnClickListener(view -> {
            onBackPressed();
        });
        btnSave.setOnClickListener(view -> {
            // Validation runs first; saving happens only from onValidationSucceeded.
            validator.validate();
        });
        ActivityUtils.hideSoftKeyboard(this);
        // Google play service
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.please_wait));
        dialog.setCancelable(false);
        textChangeLocation.setOnClickListener(view -> {
            try {
                dialog.dismiss();
                // The result arrives in onActivityResult under PLACE_PICKER_REQUEST. If Play
                // Services is missing or needs repair, the exception is only logged and no picker
                // opens.
                startActivityForResult(builder.build(EditAddressActivity.this), PLACE_PICKER_REQUEST);
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
        });
        // validation field.
        setupValidationField();
        // spinner
        setupSpinner();
    }

    private void setupToolbar(ActionBar actionBar) {
        actionBar.setTitle(R.string.edit_work_address);
        // The support library back arrow is tinted with the primary black colour and installed as
        // the up indicator.
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(upArrow);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow is routed through onBackPressed, so it also asks for discard
            // confirmation.
            case android.R.id.home:
                onBackPressed();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font settings to the views inflated
        // by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override public void onBackPressed() {
        // Back never finishes directly; only the Discard button in the dialog calls finish().
        showDiscardDialog();
    }

    /**
     * set text into widgets.
     */
    @SuppressWarnings("unchecked") @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void onDataEvent(
            ResponseProfileMentor event) {
        // Runs on the main thread with the last sticky profile event as soon as onStart registers
        // this activity.
        inputLocation.setText(event.getData().getGoogleLocation());
        inputAddressLine1.setText(event.getData().getAddressLine1());
        inputAddressLine2.setText(event.getData().getAddressLine2());
        inputAddressLine3.setText(event.getData().getAddressLine3());
        inputPostal.setText(event.getData().getPostCode());
        inputCity.setText(event.getData().getCity());
        inputState.setText(event.getData().getState());
        // The country is matched by exact display name. An unknown or differently spelled country
        // selects position 0, which is the first name in sorted order.
        if (countries.contains(event.getData().getCountry())) {
            inputCountrySpinner.setSelection(spinnerAdapter.getPosition(event.getData().getCountry()));
        } else {
            inputCountrySpinner.setSelection(0);
        }
        // Coordinates arrive as strings and are parsed here; they are what gets saved unless a
        // place is picked later.
        lat = Double.parseDouble(event.getData().getLatitude());
        lng = Double.parseDouble(event.getData().getLongitude());
        // Clearing every sticky event stops the next onStart, for example after returning from the
        // place picker, from delivering this event again and overwriting fields the user edited.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * receive ResponseProfileTemp
     */
    @SuppressWarnings("unchecked") @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void onDataEvent(
            ResponseProfileTemp event) {
        // Same prefill as the mentor profile handler, applied to the other profile response type.
        inputLocation.setText(event.getData().getGoogleLocation());
        inputAddressLine1.setText(event.getData().getAddressLine1());
        inputAddressLine2.setText(event.getData().getAddressLine2());
        inputAddressLine3.setText(event.getData().getAddressLine3());
        inputPostal.setText(event.getData().getPostCode());
        inputCity.setText(event.getData().getCity());
        inputState.setText(event.getData().getState());
        if (countries.contains(event.getData().getCountry())) {
            inputCountrySpinner.setSelection(spinnerAdapter.getPosition(event.getData().getCountry()));
        } else {
            inputCountrySpinner.setSelection(0);
        }
        lat = Double.parseDouble(event.getData().getLatitude());
        lng = Double.parseDouble(event.getData().getLongitude());
        EventBus.getDefault().removeAllStickyEvents();
        // Only this event type retitles the screen as the mailing address editor.
        this.getSupportActionBar().setTitle(R.string.edit_mailing_address);
    }

    @Override public void onStart() {
        super.onStart();
        // Registering here delivers any pending sticky event; unregistering in onStop keeps events
        // from reaching a stopped activity.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code are ignored.
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                dialog.dismiss();
                try {
                    place = PlacePicker.getPlace(EditAddressActivity.this, data);
                    geocoder = new Geocoder(this, Locale.getDefault());
                    String placeAddress = place.getAddress().toString();
                    String[] split = placeAddress.split("\\s*,\\s*");
                    // Coordinates are updated before geocoding, so even if the lookup throws, a
                    // later save sends the picked place's position.
                    lat = place.getLatLng().latitude;
                    lng = place.getLatLng().longitude;

                    // Reverse geocoding in the device locale supplies the city from the sub-admin
                    // area, the state from the admin area, the postal code and the country name.
                    List<Address> fromLocation = geocoder.getFromLocation(
                            lat, lng,
                            1); // return 1 result at most
                    if (fromLocation.isEmpty()) {
                        return;
                    }
                    address = fromLocation.get(0);
                    // The location field shows the place's name, while the address lines come from
                    // its formatted address.
                    inputLocation.setText(place.getName());
                    inputAddressLine1.setText(split[0]);
                    inputAddressLine2.setText(split.length > 1 ? split[1] : "");
                    inputAddressLine3.setText(split.length > 2 ? split[2] : "");
                    inputCity.setText(address.getSubAdminArea());
                    inputState.setText(address.getAdminArea());
                    inputPostal.setText(address.getPostalCode());

                    // Same fallback as the event handlers: a country name missing from the list
                    // selects position 0.
                    if (countries.contains(address.getCountryName())) {
                        inputCountrySpinner.setSelection(spinnerAdapter.getPosition(address.getCountryName()));
                    } else {
                        inputCountrySpinner.setSelection(0);
                    }

                } catch (IOException e) {
                    // A geocoder IOException is thrown before any field is set, so the form keeps
                    // its previous text.
                    e.printStackTrace();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Called when the address has been saved.
     */
    @Override public void onSuccess() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        // The message is stored on the event that onDestroy posts once finish() tears the activity
        // down.
        event.setCroutonMessage(getString(R.string.edit_goal_success));
        finish();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("lat", lat);
        outState.putSerializable("lng", lng);
    }

    /**
     * Posts the trigger event so the result message can be shown after closing.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        // The same event object is posted on every destroy, including after a discard; in this
        // activity only onSuccess sets its message.
        EventBus.getDefault().post(event);
    }

    @Override public void showProgress() {
        // A new non-cancelable dialog replaces the one from onCreate, so back cannot dismiss it
        // while saving.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.saving_data_please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Called when saving the address failed.
     */
    @Override public void onError(String message) {
        Crouton.makeText(this, message, Style.ALERT).show();
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
    }

    /**
     * Called when saving the address failed because of the connection.
     */
    @Override public void onNetworkError() {
        Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
    }

    /**
     * will be called when all validated fields have the correct form.
     */
    @Override public void onValidationSucceeded() {

        // Sends the Bearer-prefixed session token, the session user id, the stored coordinates and
        // the current text of each field, with the country taken from the spinner selection.
        presenter.saveAddress("Bearer " + MentifiApplication.session.getToken(),
                MentifiApplication.session.getSystemUserId(), lat, lng,
                inputLocation.getText().toString(), inputAddressLine1.getText().toString(),
                inputAddressLine2.getText().toString(), inputAddressLine3.getText().toString(),
                inputCity.getText().toString(), inputPostal.getText().toString(),
                inputState.getText().toString(), inputCountrySpinner.getSelectedItem().toString()
                );
    }

    @Override public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its error shown inline; any view that is not an EditText falls
        // back to a long Toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            // For EditText errors the message goes to the view's grandparent, which the layout
            // must make a TextInputLayout, or the cast fails.
            String message = error.getCollatedErrorMessage(this);
            // Display error messages
            if (view instanceof EditText) {
                ((TextInputLayout) findViewById(view.getId()).getParent().getParent()).setError(
                        message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * set spinner list of countries
     */
    private void setupSpinner() {
        // Collects country names from every installed locale, in the default display language.
        // Locales without a country give an empty name and are skipped, and a country reached
        // through several languages is added only once.
        Locale[] locale = Locale.getAvailableLocales();
        countries = new ArrayList<>();
        for (Locale loc : locale) {
            String country = loc.getDisplayCountry();
            if (country.length() > 0 && !countries.contains(country)) {
                countries.add(country);
            }
        }
        // Case-insensitive order makes the spinner alphabetical, and position 0 is the fallback
        // selection for unknown countries.
        Collections.sort(countries, String.CASE_INSENSITIVE_ORDER);
        spinnerAdapter =
                new ArrayAdapter<String>(this, R.layout.custom_spinner_item,
                        countries);
        spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_view);
        inputCountrySpinner.setAdapter(spinnerAdapter);
    }

    private void showDiscardDialog() {
        AlertDialog alertDialog;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The custom layout supplies the message text and both buttons; no title or built-in
        // dialog buttons are used.
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        builder.setView(dialogView);

        alertDialog = builder.create();

        TextView textAcceptDialog = dialogView.findViewById(R.id.textAcceptDialog);
        Button btnAccept = dialogView.findViewById(R.id.btn_positive_accept);
        Button btnNegative = dialogView.findViewById(R.id.btn_negative_accept);

        String message = getString(R.string.edit_discard_confirmation);
        String okButtonString = getString(R.string.discard);
        String negativeString = getString(R.string.dialog_cancel);

        btnAccept.setText(okButtonString);
        btnNegative.setText(negativeString);
        textAcceptDialog.setText(message);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Discarding closes the screen without saving; the Cancel button below only closes
                // the dialog.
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

    private void setupValidationField() {
        // One watcher built with 50 and the limit-exceeded message is shared by the three address
        // lines, and the postal code gets its own watcher built with 10.
        CustomTextWatcher addressLine = new CustomTextWatcher(this, 50, getString(R.string.limit_exceeded));
        inputAddressLine1.addTextChangedListener(addressLine);
        inputAddressLine2.addTextChangedListener(addressLine);
        inputAddressLine3.addTextChangedListener(addressLine);
        CustomTextWatcher postal = new CustomTextWatcher(this, 10, getString(R.string.limit_exceeded));
        inputPostal.addTextChangedListener(postal);
    }
}
