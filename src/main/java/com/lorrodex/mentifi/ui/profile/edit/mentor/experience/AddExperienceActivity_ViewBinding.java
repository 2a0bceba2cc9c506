/*
 * Ties the activity's view fields to views in a layout. The constructor looks each one up by id,
 * and unbind sets them all back to null. The single-argument constructor searches the window's
 * decor view, so setContentView must already have run, as onCreate does before ButterKnife.bind.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class AddExperienceActivity_ViewBinding implements Unbinder {
  private AddExperienceActivity target;

  @UiThread
  public AddExperienceActivity_ViewBinding(AddExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddExperienceActivity_ViewBinding(AddExperienceActivity target, View source) {
    // Keeps the activity so that unbind can clear the same fields later.
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws at once with the
    // field named in the message instead of leaving a null field.
    target.inputJob = Utils.findRequiredViewAsType(source, R.id.input_job_position, "field 'inputJob'", TextInputEditText.class);
    target.inputCompany = Utils.findRequiredViewAsType(source, R.id.input_company, "field 'inputCompany'", TextInputEditText.class);
    target.inputStartDate = Utils.findRequiredViewAsType(source, R.id.input_start_date, "field 'inputStartDate'", TextInputEditText.class);
    target.inputStartDateHint = Utils.findRequiredViewAsType(source, R.id.input_start_date_hint, "field 'inputStartDateHint'", TextInputLayout.class);
    target.inputEndDateHint = Utils.findRequiredViewAsType(source, R.id.input_end_date_hint, "field 'inputEndDateHint'", TextInputLayout.class);
    target.inputEndDate = Utils.findRequiredViewAsType(source, R.id.input_end_date, "field 'inputEndDate'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.inputFileLayout = Utils.findRequiredViewAsType(source, R.id.input_upload_layout, "field 'inputFileLayout'", TextInputLayout.class);
    target.inputUploadFile = Utils.findRequiredViewAsType(source, R.id.input_upload_file, "field 'inputUploadFile'", TextInputEditText.class);
    target.switchCurrent = Utils.findRequiredViewAsType(source, R.id.switch_current, "field 'switchCurrent'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddExperienceActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any listener that reads these fields gets null, so the activity must not use
    // them again.
    target.inputJob = null;
    target.inputCompany = null;
    target.inputStartDate = null;
    target.inputStartDateHint = null;
    target.inputEndDateHint = null;
    target.inputEndDate = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.inputFileLayout = null;
    target.inputUploadFile = null;
    target.switchCurrent = null;
  }
}
