/*
 * Implements ButterKnife's Unbinder for EditInformalExperienceActivity. The constructor finds the
 * seven checkboxes, the other-text field and both buttons under a root view and stores them, cast,
 * in the activity's fields. unbind clears them and forgets the activity.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class EditInformalExperienceActivity_ViewBinding implements Unbinder {
  private EditInformalExperienceActivity target;

  @UiThread
  public EditInformalExperienceActivity_ViewBinding(EditInformalExperienceActivity target) {
    // Uses the window's decor view as the root, so it needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInformalExperienceActivity_ViewBinding(EditInformalExperienceActivity target,
      View source) {
    this.target = target;

    target.checkPublic = Utils.findRequiredViewAsType(source, R.id.check_public, "field 'checkPublic'", CheckBox.class);
    target.checkPrivate = Utils.findRequiredViewAsType(source, R.id.check_private, "field 'checkPrivate'", CheckBox.class);
    target.checkStartup = Utils.findRequiredViewAsType(source, R.id.check_startup, "field 'checkStartup'", CheckBox.class);
    target.checkNonProfit = Utils.findRequiredViewAsType(source, R.id.check_non_profit, "field 'checkNonProfit'", CheckBox.class);
    target.checkNgo = Utils.findRequiredViewAsType(source, R.id.check_ngo, "field 'checkNgo'", CheckBox.class);
    target.checkVolunteer = Utils.findRequiredViewAsType(source, R.id.check_volunteer, "field 'checkVolunteer'", CheckBox.class);
    target.checkOther = Utils.findRequiredViewAsType(source, R.id.check_other, "field 'checkOther'", CheckBox.class);
    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.inputOther = Utils.findRequiredViewAsType(source, R.id.input_other, "field 'inputOther'", TextInputEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInformalExperienceActivity target = this.target;
    // A null target means unbind already ran, and a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields read null afterwards, so listeners that touch the views must not run after
    // unbind.
    target.checkPublic = null;
    target.checkPrivate = null;
    target.checkStartup = null;
    target.checkNonProfit = null;
    target.checkNgo = null;
    target.checkVolunteer = null;
    target.checkOther = null;
    target.inputOther = null;
    target.btnCancel = null;
    target.btnSave = null;
  }
}
