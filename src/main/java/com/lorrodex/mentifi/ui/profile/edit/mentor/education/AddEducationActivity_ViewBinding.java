/*
 * Looks up each view that AddEducationActivity binds by resource id, writes it into the activity's
 * fields, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView. A missing id or a view of the wrong type makes
 * the lookup throw, with the field named in the message.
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

public class AddEducationActivity_ViewBinding implements Unbinder {
  private AddEducationActivity target;

  @UiThread
  public AddEducationActivity_ViewBinding(AddEducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEducationActivity_ViewBinding(AddEducationActivity target, View source) {
    // Kept so unbind can null the same fields; it also serves as the bound or unbound flag.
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

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    // Nulling the fields drops the activity's references to the views.
    AddEducationActivity target = this.target;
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
