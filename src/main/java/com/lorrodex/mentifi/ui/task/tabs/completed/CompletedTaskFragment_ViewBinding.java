/*
 * Looks up the list and its empty-state view in the fragment's root view and assigns them to the
 * fragment's fields, then sets those fields back to null on unbind.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.CustomRecyclerView;

public class CompletedTaskFragment_ViewBinding implements Unbinder {
  private CompletedTaskFragment target;

  @UiThread
  public CompletedTaskFragment_ViewBinding(CompletedTaskFragment target, View source) {
    this.target = target;

    // Throws if no view has this id or the view has a different type, and names the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.mNoTask = Utils.findRequiredViewAsType(source, R.id.no_task, "field 'mNoTask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedTaskFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoTask = null;
  }
}
