/*
 * Connects EducationMentorFragment's recycler, empty-state text and add action to the views with
 * ids recycler_view, no_education and education_add, and nulls those fields on unbind.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class EducationMentorFragment_ViewBinding implements Unbinder {
    private EducationMentorFragment target;

    @UiThread
    public EducationMentorFragment_ViewBinding(EducationMentorFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is absent or the view is
        // not of the requested type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noEducation = Utils.findRequiredViewAsType(source, R.id.no_education, "field 'noEducation'", TextView.class);
        target.addEducation = Utils.findRequiredViewAsType(source, R.id.education_add, "field 'addEducation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationMentorFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noEducation = null;
        target.addEducation = null;
    }
}
