/*
 * Binds MainProfileFragment's three view fields to the views with matching ids in the source view.
 * unbind nulls them and the stored target, so a second call throws IllegalStateException.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.ValidatedTextView;

public class MainProfileFragment_ViewBinding implements Unbinder {
  private MainProfileFragment target;

  @UiThread
  public MainProfileFragment_ViewBinding(MainProfileFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has the wrong type; the quoted string
    // names the field in that error.
    target.textAboutMe = Utils.findRequiredViewAsType(source, R.id.text_about_me, "field 'textAboutMe'", ValidatedTextView.class);
    target.textSkills = Utils.findRequiredViewAsType(source, R.id.text_skills, "field 'textSkills'", ValidatedTextView.class);
    target.actionEdit = Utils.findRequiredViewAsType(source, R.id.action_edit, "field 'actionEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainProfileFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAboutMe = null;
    target.textSkills = null;
    target.actionEdit = null;
  }
}
