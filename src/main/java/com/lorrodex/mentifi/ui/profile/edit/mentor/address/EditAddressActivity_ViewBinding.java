/*
 * Looks up twelve views by ID in an activity's view tree, stores them in that activity's fields,
 * and clears the same fields on unbind. Each lookup goes through Butter Knife's
 * findRequiredViewAsType, which fails if a view is missing or has another type. A binding object
 * holds its activity until unbind, and unbind may run only once.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private EditAddressActivity target;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs; otherwise the required views are not found and the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    // The quoted string is used only to name the field in the error raised when the view is absent
    // or is not a TextInputEditText.
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'inputCity'", TextInputEditText.class);
    target.inputState = Utils.findRequiredViewAsType(source, R.id.input_state, "field 'inputState'", TextInputEditText.class);
    target.inputCountry = Utils.findRequiredViewAsType(source, R.id.input_country, "field 'inputCountry'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.textChangeLocation = Utils.findRequiredViewAsType(source, R.id.text_change_location, "field 'textChangeLocation'", TextView.class);
    target.inputAddressLine1 = Utils.findRequiredViewAsType(source, R.id.input_address_line1, "field 'inputAddressLine1'", TextInputEditText.class);
    target.inputAddressLine2 = Utils.findRequiredViewAsType(source, R.id.input_address_line2, "field 'inputAddressLine2'", TextInputEditText.class);
    target.inputAddressLine3 = Utils.findRequiredViewAsType(source, R.id.input_address_line3, "field 'inputAddressLine3'", TextInputEditText.class);
    target.inputPostal = Utils.findRequiredViewAsType(source, R.id.input_postal, "field 'inputPostal'", TextInputEditText.class);
    target.inputLocation = Utils.findRequiredViewAsType(source, R.id.input_location, "field 'inputLocation'", TextInputEditText.class);
    target.inputCountrySpinner = Utils.findRequiredViewAsType(source, R.id.input_country_spinner, "field 'inputCountrySpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A repeated unbind throws instead of passing silently, because the first call nulls target on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the activity no longer holds these views after unbind.
    target.inputCity = null;
    target.inputState = null;
    target.inputCountry = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.textChangeLocation = null;
    target.inputAddressLine1 = null;
    target.inputAddressLine2 = null;
    target.inputAddressLine3 = null;
    target.inputPostal = null;
    target.inputLocation = null;
    target.inputCountrySpinner = null;
  }
}
