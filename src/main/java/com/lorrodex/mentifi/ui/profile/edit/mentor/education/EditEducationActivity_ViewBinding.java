/*
 * Looks up each @BindView target in the activity's view tree and stores it in the matching
 * package-private field, then clears those fields on unbind. Every lookup is required, so a
 * missing id or a view of the wrong type fails during binding, with the field name in the message.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class EditEducationActivity_ViewBinding implements Unbinder {
  private EditEducationActivity target;

  @UiThread
  public EditEducationActivity_ViewBinding(EditEducationActivity target) {
    // Binds against the window's decor view, so setContentView must already have been called, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEducationActivity_ViewBinding(EditEducationActivity target, View source) {
    this.target = target;

    target.inputDegree = Utils.findRequiredViewAsType(source, R.id.input_degree, "field 'inputDegree'", TextInputEditText.class);
    target.inputInstitution = Utils.findRequiredViewAsType(source, R.id.input_institution, "field 'inputInstitution'", TextInputEditText.class);
    target.inputStartDate = Utils.findRequiredViewAsType(source, R.id.input_start_date, "field 'inputStartDate'", TextInputEditText.class);
    target.inputEndDate = Utils.findRequiredViewAsType(source, R.id.input_end_date, "field 'inputEndDate'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.educationDeleteButton = Utils.findRequiredViewAsType(source, R.id.education_delete_button, "field 'educationDeleteButton'", Button.class);
  }

  /**
   * Can run only once, because target is cleared first and a second call throws
   * IllegalStateException. All eight fields are then nulled, so the activity must not touch them
   * afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditEducationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputDegree = null;
    target.inputInstitution = null;
    target.inputStartDate = null;
    target.inputEndDate = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.divider = null;
    target.educationDeleteButton = null;
  }
}
