/*
 * Binds the education activity's view fields to views looked up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set; the two-argument constructor does the work. Each
 * lookup is required and typed, so a missing id or a view of another class fails at bind time
 * instead of leaving a null field.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class AddEducationMenteeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AddEducationMenteeActivity target;

  @UiThread
  public AddEducationMenteeActivity_ViewBinding(AddEducationMenteeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEducationMenteeActivity_ViewBinding(AddEducationMenteeActivity target, View source) {
    this.target = target;

    target.inputDegree = Utils.findRequiredViewAsType(source, R.id.input_degree, "field 'inputDegree'", TextInputEditText.class);
    target.inputInstitution = Utils.findRequiredViewAsType(source, R.id.input_institution, "field 'inputInstitution'", TextInputEditText.class);
    target.inputStartDate = Utils.findRequiredViewAsType(source, R.id.input_start_date, "field 'inputStartDate'", TextInputEditText.class);
    target.inputEndDate = Utils.findRequiredViewAsType(source, R.id.input_end_date, "field 'inputEndDate'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.inputStatus = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'inputStatus'", Switch.class);
    target.inputDateLayout = Utils.findRequiredViewAsType(source, R.id.input_date_layout, "field 'inputDateLayout'", LinearLayout.class);
    target.inputGradeTitle = Utils.findRequiredViewAsType(source, R.id.input_grade_title, "field 'inputGradeTitle'", TextView.class);
    target.inputGrade = Utils.findRequiredViewAsType(source, R.id.input_grade, "field 'inputGrade'", RadioGroup.class);
    target.inputModeTitle = Utils.findRequiredViewAsType(source, R.id.input_mode_title, "field 'inputModeTitle'", TextView.class);
    target.inputMode = Utils.findRequiredViewAsType(source, R.id.input_mode, "field 'inputMode'", RadioGroup.class);
    target.inputInstitutuinHint = Utils.findRequiredViewAsType(source, R.id.input_institution_hint, "field 'inputInstitutuinHint'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEducationMenteeActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen bound fields are nulled, so the activity keeps no view references after
    // unbinding.
    target.inputDegree = null;
    target.inputInstitution = null;
    target.inputStartDate = null;
    target.inputEndDate = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.inputStatus = null;
    target.inputDateLayout = null;
    target.inputGradeTitle = null;
    target.inputGrade = null;
    target.inputModeTitle = null;
    target.inputMode = null;
    target.inputInstitutuinHint = null;
  }
}
