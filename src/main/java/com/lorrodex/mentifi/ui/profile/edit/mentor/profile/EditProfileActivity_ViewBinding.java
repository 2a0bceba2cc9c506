/*
 * Connects EditProfileActivity's annotated view fields to the views in its layout, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. Each lookup
 * fails if the id is missing or the view has another type, so a layout change that drops one of
 * these ids stops the activity at bind time. unbind nulls every field and may be called only once.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // The decor view is the root of the whole window, so the ids may sit anywhere in the content
    // layout set just before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // Each field is assigned on its own, so order does not matter. The string names the field in
    // the error raised when the view is absent or of the wrong type.
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
    target.textChangePicture = Utils.findRequiredViewAsType(source, R.id.text_change_picture, "field 'textChangePicture'", TextView.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
    target.radioGender = Utils.findRequiredViewAsType(source, R.id.radio_gender, "field 'radioGender'", RadioGroup.class);
    target.inputMobilePhone = Utils.findRequiredViewAsType(source, R.id.input_mobile_phone, "field 'inputMobilePhone'", TextInputEditText.class);
    target.inputWorkPhone = Utils.findRequiredViewAsType(source, R.id.input_work_phone, "field 'inputWorkPhone'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'inputFirstName'", TextInputEditText.class);
    target.inputLastName = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'inputLastName'", TextInputEditText.class);
    target.inputPreferredName = Utils.findRequiredViewAsType(source, R.id.input_preferred_name, "field 'inputPreferredName'", TextInputEditText.class);
    target.inputPreferredNameLayout = Utils.findRequiredViewAsType(source, R.id.input_preferred_name_layout, "field 'inputPreferredNameLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views, so the activity no longer holds them
    // after unbind.
    target.imageProfile = null;
    target.textChangePicture = null;
    target.male = null;
    target.female = null;
    target.radioGender = null;
    target.inputMobilePhone = null;
    target.inputWorkPhone = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.inputFirstName = null;
    target.inputLastName = null;
    target.inputPreferredName = null;
    target.inputPreferredNameLayout = null;
  }
}
