/*
 * Connects ForgotActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor is the only place the fields and the listener are set;
 * unbind clears them all and may run only once.
 */
package com.lorrodex.mentifi.ui.forgot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class ForgotActivity_ViewBinding implements Unbinder {
  private ForgotActivity target;

  private View btnForgotView;

  @UiThread
  public ForgotActivity_ViewBinding(ForgotActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if the id is absent or the view has a different type, so a layout mismatch
    // shows up at bind time.
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", TextInputEditText.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_forgot, "field 'mBtnForgot' and method 'onViewClicked'");
    target.mBtnForgot = Utils.castView(view, R.id.btn_forgot, "field 'mBtnForgot'", Button.class);
    // Kept so unbind can remove the click listener later.
    btnForgotView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLinearForgot = Utils.findRequiredViewAsType(source, R.id.linear_forgot, "field 'mLinearForgot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputEmail = null;
    target.mEmailLayout = null;
    target.mBtnForgot = null;
    target.mLinearForgot = null;

    // Removing the listener drops the button's reference back to the activity.
    btnForgotView.setOnClickListener(null);
    btnForgotView = null;
  }
}
