/*
 * Binds each of EmploymentFragment's five annotated view fields to the view with the matching id
 * in the source view, using ButterKnife's Utils. unbind nulls those fields and drops the stored
 * target, so any later unbind throws.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.CustomRecyclerView;

public class EmploymentFragment_ViewBinding implements Unbinder {
  private EmploymentFragment target;

  @UiThread
  public EmploymentFragment_ViewBinding(EmploymentFragment target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has another type. The quoted string
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
    target.buttonDownload = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'buttonDownload'", TextView.class);
    target.addExperience = Utils.findRequiredViewAsType(source, R.id.experience_add, "field 'addExperience'", TextView.class);
    target.noExperience = Utils.findRequiredViewAsType(source, R.id.no_experience, "field 'noExperience'", TextView.class);
    target.linearNonFormal = Utils.findRequiredViewAsType(source, R.id.linear_non_formal, "field 'linearNonFormal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmploymentFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.buttonDownload = null;
    target.addExperience = null;
    target.noExperience = null;
    target.linearNonFormal = null;
  }
}
