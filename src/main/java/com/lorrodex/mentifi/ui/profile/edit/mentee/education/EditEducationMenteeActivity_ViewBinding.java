/*
 * Binds the activity's view fields to views found by id, and clears them again. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given
 * root. Each lookup fails with an exception naming the field if the id is absent or the view has
 * another type. unbind nulls every bound field and the target, so it can run only once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class EditEducationMenteeActivity_ViewBinding implements Unbinder {
  private EditEducationMenteeActivity target;

  @UiThread
  public EditEducationMenteeActivity_ViewBinding(EditEducationMenteeActivity target) {
    // Searches the decor view so the lookup covers the whole content set by setContentView, which
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEducationMenteeActivity_ViewBinding(EditEducationMenteeActivity target, View source
) {
    this.target = target;

    // The quoted field names appear in the exception message when a view is missing or has the
    // wrong type.
    target.inputDegree = Utils.findRequiredViewAsType(source, R.id.input_degree, "field 'inputDegree'", TextInputEditText.class);
    target.inputInstitution = Utils.findRequiredViewAsType(source, R.id.input_institution, "field 'inputInstitution'", TextInputEditText.class);
    target.inputStartDate = Utils.findRequiredViewAsType(source, R.id.input_start_date, "field 'inputStartDate'", TextInputEditText.class);
    target.inputEndDate = Utils.findRequiredViewAsType(source, R.id.input_end_date, "field 'inputEndDate'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.inputDateLayout = Utils.findRequiredViewAsType(source, R.id.input_date_layout, "field 'inputDateLayout'", LinearLayout.class);
    target.inputGradeTitle = Utils.findRequiredViewAsType(source, R.id.input_grade_title, "field 'inputGradeTitle'", TextView.class);
    target.inputGrade = Utils.findRequiredViewAsType(source, R.id.input_grade, "field 'inputGrade'", RadioGroup.class);
    target.inputModeTitle = Utils.findRequiredViewAsType(source, R.id.input_mode_title, "field 'inputModeTitle'", TextView.class);
    target.inputMode = Utils.findRequiredViewAsType(source, R.id.input_mode, "field 'inputMode'", RadioGroup.class);
    target.inputInstitutuinHint = Utils.findRequiredViewAsType(source, R.id.input_institution_hint, "field 'inputInstitutuinHint'", TextInputLayout.class);
    // divider is bound as a plain View, so no type check is made.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.educationDeleteButton = Utils.findRequiredViewAsType(source, R.id.education_delete_button, "field 'educationDeleteButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEducationMenteeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputDegree = null;
    target.inputInstitution = null;
    target.inputStartDate = null;
    target.inputEndDate = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.inputDateLayout = null;
    target.inputGradeTitle = null;
    target.inputGrade = null;
    target.inputModeTitle = null;
    target.inputMode = null;
    target.inputInstitutuinHint = null;
    target.divider = null;
    target.educationDeleteButton = null;
  }
}
