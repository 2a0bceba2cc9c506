/*
 * Implements ButterKnife's Unbinder for EditExperienceActivity. The constructor finds each
 * required view by resource id under a root view and assigns it, cast, to the matching activity
 * field. unbind nulls the same fields and drops the activity reference. A binding must be created
 * after the layout is set, and it can be unbound only once.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.lorrodex.mentifi.R;

public class EditExperienceActivity_ViewBinding implements Unbinder {
  private EditExperienceActivity target;

  @UiThread
  public EditExperienceActivity_ViewBinding(EditExperienceActivity target) {
    // The one-argument form searches the whole window through its decor view, so the content view
    // must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditExperienceActivity_ViewBinding(EditExperienceActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the layout or the view has another
    // type, and the message names the quoted field. A changed layout therefore fails at bind time
    // instead of leaving a null field.
    target.inputJob = Utils.findRequiredViewAsType(source, R.id.input_job_position, "field 'inputJob'", TextInputEditText.class);
    target.inputCompany = Utils.findRequiredViewAsType(source, R.id.input_company, "field 'inputCompany'", TextInputEditText.class);
    target.inputStartDate = Utils.findRequiredViewAsType(source, R.id.input_start_date, "field 'inputStartDate'", TextInputEditText.class);
    target.inputStartDateHint = Utils.findRequiredViewAsType(source, R.id.input_start_date_hint, "field 'inputStartDateHint'", TextInputLayout.class);
    target.inputEndDateHint = Utils.findRequiredViewAsType(source, R.id.input_end_date_hint, "field 'inputEndDateHint'", TextInputLayout.class);
    target.tagsEditLayout = Utils.findRequiredViewAsType(source, R.id.tags_edit_layout, "field 'tagsEditLayout'", TextInputLayout.class);
    target.inputEndDate = Utils.findRequiredViewAsType(source, R.id.input_end_date, "field 'inputEndDate'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.tagsEdit = Utils.findRequiredViewAsType(source, R.id.tags_edit, "field 'tagsEdit'", AutoCompleteTextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'tagsLayout'", TagContainerLayout.class);
    // divider is bound as a plain View, so no cast is made and any view type under that id is
    // accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.experience_delete_button, "field 'deleteButton'", Button.class);
    target.inputFileLayout = Utils.findRequiredViewAsType(source, R.id.input_upload_layout, "field 'inputFileLayout'", TextInputLayout.class);
    target.hintTitle = Utils.findRequiredViewAsType(source, R.id.hint_title, "field 'hintTitle'", TextInputLayout.class);
    target.hintCompany = Utils.findRequiredViewAsType(source, R.id.hint_company, "field 'hintCompany'", TextInputLayout.class);
    target.inputUploadFile = Utils.findRequiredViewAsType(source, R.id.input_upload_file, "field 'inputUploadFile'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditExperienceActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call trips the check above
    // while this call still works through the local copy.
    this.target = null;

    // After unbind every one of these fields reads null, so code that still runs on the activity
    // must not touch them.
    target.inputJob = null;
    target.inputCompany = null;
    target.inputStartDate = null;
    target.inputStartDateHint = null;
    target.inputEndDateHint = null;
    target.tagsEditLayout = null;
    target.inputEndDate = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.tagsEdit = null;
    target.tagsLayout = null;
    target.divider = null;
    target.deleteButton = null;
    target.inputFileLayout = null;
    target.hintTitle = null;
    target.hintCompany = null;
    target.inputUploadFile = null;
  }
}
