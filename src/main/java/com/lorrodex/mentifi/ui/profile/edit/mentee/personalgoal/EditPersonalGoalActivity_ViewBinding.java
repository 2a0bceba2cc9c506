/*
 * Looks up the activity's four views by id and stores them in its bound fields, and unbind clears
 * them again. The one-argument constructor searches the window's decor view. A missing id or a
 * view of the wrong type makes the lookup throw rather than leave a field null.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class EditPersonalGoalActivity_ViewBinding implements Unbinder {
  private EditPersonalGoalActivity target;

  @UiThread
  public EditPersonalGoalActivity_ViewBinding(EditPersonalGoalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalGoalActivity_ViewBinding(EditPersonalGoalActivity target, View source) {
    this.target = target;

    target.inputAbout = Utils.findRequiredViewAsType(source, R.id.input_about, "field 'inputAbout'", TextInputEditText.class);
    target.inputSkill = Utils.findRequiredViewAsType(source, R.id.input_skill, "field 'inputSkill'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonalGoalActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAbout = null;
    target.inputSkill = null;
    target.btnCancel = null;
    target.btnSave = null;
  }
}
