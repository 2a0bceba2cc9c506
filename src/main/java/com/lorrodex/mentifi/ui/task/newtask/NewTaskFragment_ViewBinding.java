/*
 * Binds the views of a new-task layout into a NewTaskFragment's fields, sends clicks on the save
 * and cancel buttons to the fragment's onViewClicked, and undoes both on unbind. The constructor
 * looks up each view by id under the given root view. It fails if any required view is missing or
 * has the wrong type. The two button views are also kept here so their listeners can be removed
 * later. unbind works once; a second call throws IllegalStateException.
 */
package com.lorrodex.mentifi.ui.task.newtask;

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

public class NewTaskFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private NewTaskFragment target;

  /**
   * Save button view, kept so unbind can detach its click listener.
   */
  private View view2131230804;

  /**
   * Cancel button view, kept so unbind can detach its click listener.
   */
  private View view2131230792;

  @UiThread
  public NewTaskFragment_ViewBinding(final NewTaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is not
    // under source or the view is not of the requested class.
    target.mInputTask = Utils.findRequiredViewAsType(source, R.id.input_task, "field 'mInputTask'", TextInputEditText.class);
    target.mInputDate = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'mInputDate'", TextInputEditText.class);
    target.mSpinnerPriority = Utils.findRequiredViewAsType(source, R.id.spinner_priority, "field 'mSpinnerPriority'", Spinner.class);
    target.mSpinnerAssignTo = Utils.findRequiredViewAsType(source, R.id.spinner_assign_to, "field 'mSpinnerAssignTo'", Spinner.class);
    target.mSpinnerAssignTitle = Utils.findRequiredViewAsType(source, R.id.spinner_assign_to_title, "field 'mSpinnerAssignTitle'", TextView.class);
    // Fetched as a plain View first, so one reference can be both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131230804 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click is released on
    // the next main-loop pass, so a fast double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same fragment method, so onViewClicked must tell them apart by the
        // view passed in.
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
    target.tagsEdit = Utils.findRequiredViewAsType(source, R.id.tags_edit, "field 'tagsEdit'", AutoCompleteTextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'tagsLayout'", TagContainerLayout.class);
    target.switchStatus = Utils.findRequiredViewAsType(source, R.id.switchStatus, "field 'switchStatus'", SwitchCompat.class);
    target.switchPrivate = Utils.findRequiredViewAsType(source, R.id.switchPrivate, "field 'switchPrivate'", SwitchCompat.class);
    target.mSpinnerNetwork = Utils.findRequiredViewAsType(source, R.id.spinner_related_network, "field 'mSpinnerNetwork'", Spinner.class);
    target.mSpinnerNetworkTitle = Utils.findRequiredViewAsType(source, R.id.spinner_related_network_title, "field 'mSpinnerNetworkTitle'", TextView.class);
    target.mSwitchPrivateLayout = Utils.findRequiredViewAsType(source, R.id.layout_switch_private, "field 'mSwitchPrivateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then cleared first, so a second unbind finds null and throws
    // instead of clearing twice.
    NewTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputTask = null;
    target.mInputDate = null;
    target.mSpinnerPriority = null;
    target.mSpinnerAssignTo = null;
    target.mSpinnerAssignTitle = null;
    target.mBtnSave = null;
    target.mBtnCancel = null;
    target.tagsEdit = null;
    target.tagsLayout = null;
    target.switchStatus = null;
    target.switchPrivate = null;
    target.mSpinnerNetwork = null;
    target.mSpinnerNetworkTitle = null;
    target.mSwitchPrivateLayout = null;

    // Removing the listeners drops the anonymous callbacks that still point at the fragment, so
    // the views no longer reach it after unbinding.
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
  }
}
