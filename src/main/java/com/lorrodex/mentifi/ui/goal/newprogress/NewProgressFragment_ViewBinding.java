/*
 * Binds the fragment's views by id and routes clicks on save and cancel to onViewClicked; unbind
 * reverses all of it. Every lookup is required, so a missing id or a wrong view type throws during
 * binding with a message that names the field.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class NewProgressFragment_ViewBinding implements Unbinder {
  private NewProgressFragment target;

  private View btnSaveView;
  private View btnCancelView;

  @UiThread
  public NewProgressFragment_ViewBinding(final NewProgressFragment target, View source) {
    this.target = target;

    View view;
    target.mInputProgress = Utils.findRequiredViewAsType(source,
        R.id.input_progress, "field 'mInputProgress'", DiscreteSeekBar.class);
    target.mInputReason = Utils.findRequiredViewAsType(source,
        R.id.input_reason, "field 'mInputReason'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    // Kept so unbind can detach the click listener later.
    btnSaveView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after another, so a rapid
    // double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goalTitleText = Utils.findRequiredViewAsType(source,
        R.id.goal_title, "field 'goalTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProgressFragment target = this.target;
    // A second unbind throws, so the fragment must unbind only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the fragment,
    // so the fragment can be collected once its view is destroyed.
    target.mInputProgress = null;
    target.mInputReason = null;
    target.mBtnSave = null;
    target.mBtnCancel = null;
    target.goalTitleText = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
