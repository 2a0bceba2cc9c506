/*
 * Login screen that reads an email and password and hands them, with a Firebase instance token, to
 * a presenter. It reacts to the presenter's callbacks through the LoginContract.View methods. The
 * presenter comes from a DaggerLoginComponent built in onCreate, or is the instance kept across a
 * configuration change, so the same presenter continues after rotation. A failed network call
 * shows a snackbar whose Retry action repeats the login. When the presenter reports the attempt
 * limit, a 16-second timer disables the login button. On success the screen opens either account
 * switching or the splash screen with a cleared task.
 */
package com.lorrodex.mentifi.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.BaseDialogActivity;
import com.lorrodex.mentifi.ui.forgot.ForgotActivity;
import com.lorrodex.mentifi.ui.splash.SplashActivity;
import com.lorrodex.mentifi.ui.switchaccount.SwitchAccountActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginActivity extends BaseDialogActivity implements LoginContract.View {

    @BindView(R.id.image_logo)
    ImageView mImageLogo;
    @BindView(R.id.input_email)
    TextInputEditText mInputEmail;
    @BindView(R.id.email_layout)
    TextInputLayout mEmailLayout;
    @BindView(R.id.input_password)
    TextInputEditText mInputPassword;
    @BindView(R.id.password_layout)
    TextInputLayout mPasswordLayout;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.text_forgot)
    TextView mTextForgot;
    @BindView(R.id.layout_register)
    LinearLayout mLayoutRegister;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.text_attempt_login)
    TextView mTextAttemptLogin;
    @BindView(R.id.text_register_account)
    TextView mTextRegisterAccount;
    private Intent mIntent;

    private static final String FROM_LOGIN_PAGE = "fromLoginPage";

    private LoginComponent mLoginComponent;
    @Inject
    public LoginContract.Presenter mPresenter;

    private Snackbar mSnackbarNetworkError;
    private CountDownTimer mCountDownTimer;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Binding must follow setContentView, since the views are looked up in the layout. It must
        // also come before setupSnackBar, which needs mScrollView.
        ButterKnife.bind(this);
        // A new component is built on every onCreate, but it is only asked for a presenter when
        // none was retained.
        mLoginComponent = DaggerLoginComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .loginModule(new LoginModule(this))
                .build();

        // Holds whatever onRetainCustomNonConfigurationInstance returned before a configuration
        // change, and null on a first launch.
        mPresenter = (LoginContract.Presenter) getLastCustomNonConfigurationInstance();
        if (mPresenter == null) {
            mPresenter = mLoginComponent.getPresenter();
        } else {
            // The kept presenter still reports to the destroyed activity until it is given this one.
            ((LoginPresenter) mPresenter).mView = this;
        }
        setupSnackBar();

    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Keeps the presenter alive across configuration changes; onCreate picks it up with
        // getLastCustomNonConfigurationInstance.
        return mPresenter;
    }


    @OnClick(R.id.text_forgot)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.text_forgot) {
            mIntent = new Intent(this, ForgotActivity.class);
            startActivity(mIntent);
        }
    }


    @OnClick(R.id.text_register_account)
    public void onRegisterClicked(View view) {
        if (view.getId() == R.id.text_register_account) {
            String url = "https://portal.example/register?net=hRwdd";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }

    @OnClick(R.id.btn_login)
    public void onLoginViewClicked(View view) {
        Timber.d("Login in");
        // Passes the raw field text. The token argument can be null while Firebase has not yet
        // issued one.
        mPresenter.login(mInputEmail.getText().toString(),
                mInputPassword.getText().toString(),
                FirebaseInstanceId.getInstance().getToken());
    }

    @Override
    public void openMainView() {
        mIntent = new Intent(this, SwitchAccountActivity.class);
        // SINGLE_TOP reuses SwitchAccountActivity if it is already on top instead of stacking a
        // second copy. The extra marks that it was opened from login.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra(FROM_LOGIN_PAGE, true);
        startActivity(mIntent);
    }

    @Override
    public void showProgressDialog(String title) {
        super.progressDialog(title);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showErrorDialog(String title, String message) {
        super.errorDialog(title, message);
    }

    @Override
    public void showWarningDialog(String title, String message) {
        super.warningDialog(title, message);
    }

    @Override
    public void showSuccessDialog(String title, String message) {
        super.successDialog(title, message);
    }

    @Override
    public void networkError() {
        mSnackbarNetworkError.show();
        hideDialog();
    }

    private void setupSnackBar() {
        mSnackbarNetworkError = Snackbar.make(mScrollView,
                "No connection",
                Snackbar.LENGTH_SHORT);
        // Retry calls onLoginViewClicked directly, so it re-reads the current fields and token
        // rather than reusing the failed request.
        mSnackbarNetworkError.setAction("Retry", this::onLoginViewClicked);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void showMaxLoginAttemptReached() {
        // Cancels a running lockout first so two timers never update the button and label at once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Runs 16 seconds with a tick each second. The label shows whole seconds by integer
        // division; for example, 15400 ms remaining prints 15.
        mCountDownTimer = new CountDownTimer(16000, 1000) {
            public void onTick(long millisUntilFinished) {
                mBtnLogin.setEnabled(false);
                mBtnLogin.setBackgroundResource(R.drawable.bg_rounded_disable);
                mTextAttemptLogin.setVisibility(View.VISIBLE);
                mTextAttemptLogin.setText("Max login attempt reached, please wait " + millisUntilFinished / 1000 + " seconds");

            }
            // When time is up, the normal background returns, the label hides, the presenter's
            // attempt count is reset and the button is enabled again.
            public void onFinish() {
                Log.i("lnx", "Timer finished");
                mBtnLogin.setEnabled(false);
                mBtnLogin.setBackgroundResource(R.drawable.bg_rounded_primary);
                mTextAttemptLogin.setVisibility(View.GONE);
                mPresenter.resetLoginAttempt();
                mBtnLogin.setEnabled(true);
            }
        };

        mCountDownTimer.start();

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks do not touch the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void directLogin() {
        Intent main = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and everything below it, so pressing back
        // does not return to login.
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(main);
    }
}
