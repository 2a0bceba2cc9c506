/*
 * Looks up the activity's six views by id, stores them in its fields and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view, the two-argument one
 * from any given root. findRequiredViewAsType fails if a view is missing or has another type,
 * naming the field in its message.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.lorrodex.mentifi.R;

public class EditPreferencesActivity_ViewBinding implements Unbinder {
  private EditPreferencesActivity target;

  @UiThread
  public EditPreferencesActivity_ViewBinding(EditPreferencesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPreferencesActivity_ViewBinding(EditPreferencesActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the failure message.
    target.inputPrefer = Utils.findRequiredViewAsType(source, R.id.input_prefer, "field 'inputPrefer'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.tagsEdit = Utils.findRequiredViewAsType(source, R.id.tags_edit, "field 'tagsEdit'", AutoCompleteTextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'tagsLayout'", TagContainerLayout.class);
    target.inputGrade = Utils.findRequiredViewAsType(source, R.id.input_grade, "field 'inputGrade'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPreferencesActivity target = this.target;
    // unbind may run only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPrefer = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.tagsEdit = null;
    target.tagsLayout = null;
    target.inputGrade = null;
  }
}
