/*
 * Binds NewGoalFragment's annotated views by id and routes clicks on Save and Cancel to
 * onViewClicked. The constructor looks up each view under the given root and writes it into the
 * fragment's fields; unbind clears those fields and detaches the click listeners so the fragment
 * no longer holds the views. Each instance can be unbound once.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.lorrodex.mentifi.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class NewGoalFragment_ViewBinding implements Unbinder {
  private NewGoalFragment target;

  private View btnSaveView;
  private View btnCancelView;

  @UiThread
  public NewGoalFragment_ViewBinding(final NewGoalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the field named in the string appears in the message.
    target.mInputGoal = Utils.findRequiredViewAsType(source, R.id.input_goal, "field 'mInputGoal'", TextInputEditText.class);
    target.mSpinnerProbability = Utils.findRequiredViewAsType(source, R.id.spinner_probability, "field 'mSpinnerProbability'", MaterialBetterSpinner.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    // Kept so unbind can detach this button's listener later.
    btnSaveView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tagsEdit = Utils.findRequiredViewAsType(source, R.id.tags_edit, "field 'tagsEdit'", AutoCompleteTextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'tagsLayout'", TagContainerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoalFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputGoal = null;
    target.mSpinnerProbability = null;
    target.mBtnSave = null;
    target.mBtnCancel = null;
    target.tagsEdit = null;
    target.tagsLayout = null;

    // Removing the listeners means the buttons no longer reference the fragment through this
    // binding.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
