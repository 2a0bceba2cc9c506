/*
 * Looks up the fragment's task list and its no-task label in the root view and stores them in the
 * fragment's fields. unbind clears both fields, and a second unbind throws.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.CustomRecyclerView;

public class OngoingTaskFragment_ViewBinding implements Unbinder {
    private OngoingTaskFragment target;

    @UiThread
    public OngoingTaskFragment_ViewBinding(OngoingTaskFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong class; the quoted
        // field name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", CustomRecyclerView.class);
        target.mNoTask = Utils.findRequiredViewAsType(source, R.id.no_task, "field 'mNoTask'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OngoingTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mNoTask = null;
    }
}
