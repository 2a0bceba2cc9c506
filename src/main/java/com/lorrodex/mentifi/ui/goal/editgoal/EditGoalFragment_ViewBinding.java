/*
 * Connects EditGoalFragment's annotated fields to views found by id under the given root, and
 * sends clicks on the save and cancel buttons to onViewClicked. The constructor must run before
 * those fields are used. unbind nulls the fields, removes the click listeners, and may be called
 * only once.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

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

public class EditGoalFragment_ViewBinding implements Unbinder {
  private EditGoalFragment target;

  /**
   * The two button views are kept so unbind can remove their click listeners.
   */
  private View view2131230804;

  private View view2131230792;

  @UiThread
  public EditGoalFragment_ViewBinding(final EditGoalFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.mInputGoal = Utils.findRequiredViewAsType(source, R.id.input_goal, "field 'mInputGoal'", TextInputEditText.class);
    target.mSpinnerProbability = Utils.findRequiredViewAsType(source, R.id.spinner_probability, "field 'mSpinnerProbability'", MaterialBetterSpinner.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131230804 = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap on save does not
    // validate twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tagsEdit = Utils.findRequiredViewAsType(source, R.id.tags_edit, "field 'tagsEdit'", AutoCompleteTextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'tagsLayout'", TagContainerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGoalFragment target = this.target;
    // A second unbind throws, so the fragment must call unbind once per bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputGoal = null;
    target.mSpinnerProbability = null;
    target.mBtnSave = null;
    target.mBtnCancel = null;
    target.tagsEdit = null;
    target.tagsLayout = null;

    // Removing the listeners stops the buttons from keeping the fragment reachable after
    // unbinding.
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
  }
}
