/*
 * Links TaskFragment's annotated fields to views in its inflated layout and wires the add-task
 * button to onViewClicked, and unbind undoes both. Every lookup is required, so a layout missing
 * one of these ids fails at bind time with an exception naming the field. unbind may run once, and
 * a second call throws.
 */
package com.lorrodex.mentifi.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  private View addTaskView;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager =
        Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rootView =
        Utils.findRequiredViewAsType(
            source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.mLinearView =
        Utils.findRequiredViewAsType(
            source, R.id.linear_view, "field 'mLinearView'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the message names both.
    view =
        Utils.findRequiredView(source, R.id.add_task, "field 'mAddTask' and method 'onViewClicked'");
    target.mAddTask =
        Utils.castView(view, R.id.add_task, "field 'mAddTask'", FloatingActionButton.class);
    // Kept so that unbind can detach the listener later.
    addTaskView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked();
          }
        });
    target.mTaskSearch =
        Utils.findRequiredViewAsType(
            source, R.id.taskSearch, "field 'mTaskSearch'", AutoCompleteTextView.class);
    target.mToDoSubtitle =
        Utils.findRequiredViewAsType(
            source, R.id.related_to_do_owner_text, "field 'mToDoSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // Clearing target first is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
    target.rootView = null;
    target.mLinearView = null;
    target.mAddTask = null;
    target.mTaskSearch = null;
    target.mToDoSubtitle = null;

    // Removing the listener means the button no longer holds a reference to the fragment.
    addTaskView.setOnClickListener(null);
    addTaskView = null;
  }
}
