/*
 * Finds each view that EditTaskFragment binds by id in the given root, checks its type and assigns
 * it to the matching field. The save and cancel buttons are wired to onViewClicked through
 * debouncing listeners. unbind nulls those fields, detaches the listeners and may run only once
 * per binding.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.lorrodex.mentifi.R;

public class EditTaskFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private EditTaskFragment target;

  /**
   * Holds the save and cancel button views so unbind can remove their click listeners.
   */
  private View view2131230804;

  private View view2131230792;

  @UiThread
  public EditTaskFragment_ViewBinding(final EditTaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.mInputTask = Utils.findRequiredViewAsType(source, R.id.input_task, "field 'mInputTask'", TextInputEditText.class);
    target.mInputDate = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'mInputDate'", TextInputEditText.class);
    target.mSpinnerPriority = Utils.findRequiredViewAsType(source, R.id.spinner_priority, "field 'mSpinnerPriority'", Spinner.class);
    target.mSpinnerAssignTo = Utils.findRequiredViewAsType(source, R.id.spinner_assign_to, "field 'mSpinnerAssignTo'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131230804 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // so one tap on save triggers a single validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchStatus = Utils.findRequiredViewAsType(source, R.id.switchStatus, "field 'switchStatus'", SwitchCompat.class);
    target.switchPrivate = Utils.findRequiredViewAsType(source, R.id.switchPrivate, "field 'switchPrivate'", SwitchCompat.class);
    target.tagsEdit = Utils.findRequiredViewAsType(source, R.id.tags_edit, "field 'tagsEdit'", AutoCompleteTextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'tagsLayout'", TagContainerLayout.class);
    target.mSpinnerNetwork = Utils.findRequiredViewAsType(source, R.id.spinner_related_network, "field 'mSpinnerNetwork'", Spinner.class);
    target.mSpinnerNetworkTitle = Utils.findRequiredViewAsType(source, R.id.spinner_related_network_title, "field 'mSpinnerNetworkTitle'", TextView.class);
    target.mSwitchPrivateLayout = Utils.findRequiredViewAsType(source, R.id.layout_switch_private, "field 'mSwitchPrivateLayout'", RelativeLayout.class);
    target.mSpinnerAssignTitle = Utils.findRequiredViewAsType(source, R.id.spinner_assign_to_title, "field 'mSpinnerAssignTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTaskFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputTask = null;
    target.mInputDate = null;
    target.mSpinnerPriority = null;
    target.mSpinnerAssignTo = null;
    target.mBtnSave = null;
    target.mBtnCancel = null;
    target.switchStatus = null;
    target.switchPrivate = null;
    target.tagsEdit = null;
    target.tagsLayout = null;
    target.mSpinnerNetwork = null;
    target.mSpinnerNetworkTitle = null;
    target.mSwitchPrivateLayout = null;
    target.mSpinnerAssignTitle = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment after
    // unbinding.
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
  }
}
