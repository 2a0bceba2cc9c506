/*
 * Hosts the password-reset form as a dialog-style activity. It builds the component with itself as
 * the view, takes a presenter, and forwards the button click with the entered email to it. It then
 * shows whichever dialogs or no-connection snackbar the presenter asks for, and the presenter
 * calls back only through ForgotContract.View.
 */
package com.lorrodex.mentifi.ui.forgot;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.BaseDialogActivity;

public class ForgotActivity extends BaseDialogActivity implements ForgotContract.View {

    @BindView(R.id.input_email)
    TextInputEditText mInputEmail;
    @BindView(R.id.email_layout)
    TextInputLayout mEmailLayout;
    @BindView(R.id.btn_forgot)
    Button mBtnForgot;
    @BindView(R.id.linear_forgot)
    LinearLayout mLinearForgot;

    private ForgotComponent mForgotComponent;
    private ForgotContract.Presenter mPresenter;
    private Snackbar mSnackbarNetworkError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        ButterKnife.bind(this);

        // The component is rebuilt on every onCreate, with this activity instance as the view the
        // presenter reports to.
        mForgotComponent = DaggerForgotComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .forgotModule(new ForgotModule(this)).build();

        // Returns whatever the previous instance of this activity handed over across a
        // configuration change; only when there is none does a new presenter come from the
        // component, so an existing one keeps its stored state.
        mPresenter = (ForgotContract.Presenter) getLastCustomNonConfigurationInstance(); // get previous retained instance
        if (mPresenter == null)
            mPresenter = mForgotComponent.getPresenter();

        setupSnackBar();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showErrorDialog(String title, String message) {
        errorDialog(title, message);
    }

    @Override
    public void showWarningDialog(String title, String message) {
        warningDialog(title, message);
    }

    @Override
    public void showProgressDialog(String message) {
        progressDialog(message);
    }

    @Override
    public void showSuccessDialog(String title, String message) {
        successDialog(title, message);
    }

    @Override
    public void progressDialog(String message) {
        super.progressDialog(message);
    }

    @Override
    public void networkError() {
        // Shows the snackbar and closes any open dialog, so a progress dialog does not stay up
        // after a failed request.
        mSnackbarNetworkError.show();
        hideDialog();
    }

    @OnClick(R.id.btn_forgot)
    public void onViewClicked(View view) {
        // The four constant strings are passed as client id, client secret, grant type and
        // audience for the credential request that precedes the reset.
        mPresenter.performForgot(mInputEmail.getText().toString(), "android-app", "YOUR_CLIENT_SECRET", "client_credentials", "auth-api");
    }

    private void setupSnackBar() {
        mSnackbarNetworkError = Snackbar.make(mLinearForgot, "No connection", Snackbar.LENGTH_LONG);
        // Retry sends the snackbar's action view into onViewClicked, which ignores its argument
        // and resubmits whatever email the field holds at that moment.
        mSnackbarNetworkError.setAction("Retry", this::onViewClicked);
    }
}
