/*
 * Links EducationMenteeFragment's recyclerView, noEducation and addEducation fields to views found
 * by id in its layout, and sets them back to null on unbind.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class EducationMenteeFragment_ViewBinding implements Unbinder {
  private EducationMenteeFragment target;

  @UiThread
  public EducationMenteeFragment_ViewBinding(EducationMenteeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the expected
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noEducation = Utils.findRequiredViewAsType(source, R.id.no_education, "field 'noEducation'", TextView.class);
    target.addEducation = Utils.findRequiredViewAsType(source, R.id.education_add, "field 'addEducation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationMenteeFragment target = this.target;
    // unbind works once; the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noEducation = null;
    target.addEducation = null;
  }
}
