/*
 * Connects a LoginActivity to its layout. The constructor finds eleven required views by id,
 * stores them in the activity's fields, and attaches click listeners that forward to
 * onLoginViewClicked, onViewClicked and onRegisterClicked. The three clickable views are also kept
 * here so unbind can detach their listeners before dropping every reference. unbind works once; a
 * second call throws.
 */
package com.lorrodex.mentifi.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class LoginActivity_ViewBinding implements Unbinder {
   private LoginActivity target;
   /**
    * Held only so unbind can clear the listeners set on these views.
    */
   private View loginButton;
   private View forgotView;
   private View registerView;

   @UiThread
   public LoginActivity_ViewBinding(LoginActivity activity) {
      // Searches the whole window through the decor view, so the layout must already be set.
      this(activity, activity.getWindow().getDecorView());
   }

   @UiThread
   public LoginActivity_ViewBinding(final LoginActivity target, View source) {
      this.target = target;
      // Each required lookup fails with an exception naming the field if the id is missing or the
      // view has another type, instead of leaving a null.
      target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'mImageLogo'", ImageView.class);
      target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", TextInputEditText.class);
      target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
      target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'mInputPassword'", TextInputEditText.class);
      target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'mPasswordLayout'", TextInputLayout.class);
      // The login button is found as a plain View first so the same object can take both the field
      // cast and the click listener.
      View login = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onLoginViewClicked'");
      target.mBtnLogin = Utils.castView(login, R.id.btn_login, "field 'mBtnLogin'", Button.class);
      this.loginButton = login;
      // DebouncingOnClickListener drops a second click that arrives before its reset runs on the
      // main thread, so a double tap does not send two logins.
      login.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onLoginViewClicked(clicked);
         }
      });
      View forgot = Utils.findRequiredView(source, R.id.text_forgot, "field 'mTextForgot' and method 'onViewClicked'");
      target.mTextForgot = Utils.castView(forgot, R.id.text_forgot, "field 'mTextForgot'", TextView.class);
      this.forgotView = forgot;
      forgot.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.mLayoutRegister = Utils.findRequiredViewAsType(source, R.id.layout_register, "field 'mLayoutRegister'", LinearLayout.class);
      target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
      target.mTextAttemptLogin = Utils.findRequiredViewAsType(source, R.id.text_attempt_login, "field 'mTextAttemptLogin'", TextView.class);
      View register = Utils.findRequiredView(source, R.id.text_register_account, "field 'mTextRegisterAccount' and method 'onRegisterClicked'");
      target.mTextRegisterAccount = Utils.castView(register, R.id.text_register_account, "field 'mTextRegisterAccount'", TextView.class);
      this.registerView = register;
      register.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onRegisterClicked(clicked);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      LoginActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared before the fields, so the null check above catches any later
         // call.
         this.target = null;
         target.mImageLogo = null;
         target.mInputEmail = null;
         target.mEmailLayout = null;
         target.mInputPassword = null;
         target.mPasswordLayout = null;
         target.mBtnLogin = null;
         target.mTextForgot = null;
         target.mLayoutRegister = null;
         target.mScrollView = null;
         target.mTextAttemptLogin = null;
         target.mTextRegisterAccount = null;
         // Removing the listeners stops the views from calling back into an activity whose fields
         // are now null.
         this.loginButton.setOnClickListener(null);
         this.loginButton = null;
         this.forgotView.setOnClickListener(null);
         this.forgotView = null;
         this.registerView.setOnClickListener(null);
         this.registerView = null;
      }
   }
}
