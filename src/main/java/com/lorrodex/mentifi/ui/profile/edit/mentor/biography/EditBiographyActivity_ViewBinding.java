/*
 * Binds the activity's four view fields by id, and unbind clears them again.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class EditBiographyActivity_ViewBinding implements Unbinder {
  private EditBiographyActivity target;

  @UiThread
  public EditBiographyActivity_ViewBinding(EditBiographyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBiographyActivity_ViewBinding(EditBiographyActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type; the quoted field name
    // appears in that error message.
    target.inputBio = Utils.findRequiredViewAsType(source, R.id.input_bio, "field 'inputBio'", TextInputEditText.class);
    target.inputHobbies = Utils.findRequiredViewAsType(source, R.id.input_hobbies, "field 'inputHobbies'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBiographyActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputBio = null;
    target.inputHobbies = null;
    target.btnCancel = null;
    target.btnSave = null;
  }
}
