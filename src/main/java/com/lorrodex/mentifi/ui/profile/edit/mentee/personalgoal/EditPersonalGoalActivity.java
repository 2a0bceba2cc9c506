/*
 * Screen where a mentee edits two text goals and saves them through the presenter. onCreate binds
 * views, builds the DI component by hand to get the presenter, and reads the session token and
 * user id. It also wires the save button to the Saripaar validator, and only when both non-empty
 * fields pass does onValidationSucceeded hand the text to the presenter. Current values arrive as
 * a sticky EventBus event while the activity is registered between onStart and onStop. The View
 * callbacks share one progress dialog, and a TriggerClassEvent carrying the success message is
 * posted when the activity is destroyed.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomTextWatcher;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EditPersonalGoalActivity extends AppCompatActivity implements EditPersonalGoalContract.View,
        Validator.ValidationListener {

    @NotEmpty @BindView(R.id.input_about)
    TextInputEditText inputAbout;
    @NotEmpty @BindView(R.id.input_skill)
    TextInputEditText inputSkill;
    @BindView(R.id.btn_cancel)
    Button            btnCancel;
    @BindView(R.id.btn_save)
    Button            btnSave;

    @Inject
    EditPersonalGoalContract.Presenter mPresenter;

    /**
     * Null until the first showProgress, which is why every dismissal path checks it first.
     */
    private SweetAlertDialog dialog;
    private String           mToken;
    private String           mSystemUserId;

    private TriggerClassEvent event;
    private Validator mValidator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_main_profile);
        // Must run before the button listeners below, since it fills the @BindView fields they
        // dereference.
        ButterKnife.bind(this);
        setupToolbar(getSupportActionBar());

        btnCancel.setOnClickListener(v -> onBackPressed());

        // The component is built here instead of being injected, so each activity instance gets
        // its own presenter. The module receives this activity as the View.
        mPresenter = DaggerEditPersonalGoalComponent.builder().mentifiApplicationComponent(
                MentifiApplication.get(this).getComponent()).editPersonalGoalModule(
                new EditPersonalGoalModule(this)).build().getPresenter();

        // Read once in onCreate and reused for every save attempt on this screen.
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());

        event = new TriggerClassEvent();

        // Saripaar scans this activity's annotated fields. validate() then calls back either
        // onValidationSucceeded or onValidationFailed.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mValidator.validate();
            }
        });

        setupValidationField();
    }

    /**
     * Tints the back arrow with SRC_ATOP so the icon takes the primary black colour while keeping
     * its shape.
     */
    private void setupToolbar(ActionBar actionbar) {
        actionbar.setTitle(R.string.edit_profile);
        Drawable drawable = getResources().getDrawable(
                R.drawable.abc_ic_ab_back_material);
        drawable.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack),
                PorterDuff.Mode.SRC_ATOP);
        actionbar.setHomeAsUpIndicator(drawable);
        actionbar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves like back, so it also goes through the discard confirmation
            // instead of closing the screen directly.
            case android.R.id.home:
                onBackPressed();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Back never closes the screen by itself. In the shown code, leaving happens only through the
     * dialog's discard button or after onEditSuccess calls finish.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.hideSoftKeyboard(this);
        showDiscardDialog();
    }

    /**
     * Sticky delivery means a profile response posted before registration is still handed over
     * when onStart registers. MAIN keeps the setText calls on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBioEvent(ResponseProfileTemp bioEvent) {
        inputAbout.setText(bioEvent.getData().getCareerGoal());
        inputSkill.setText(bioEvent.getData().getSkillGoal());
        // Clears every sticky event on the default bus, not just this type, so the fields are
        // filled once and not overwritten at the next onStart.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are delivered only while the activity is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onEditSuccess() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        // The message is only stored on the event here. It is posted in onDestroy, which follows
        // finish.
        event.setCroutonMessage(getString(R.string.edit_goal_success));
        finish();
    }

    @Override
    public void showProgress() {
        // Not cancelable, so the user can't dismiss it while the save is in flight. Only the
        // success or error callbacks close it.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.saving_data_please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showError(String message) {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        Crouton.makeText(this, message, Style.ALERT).show();
    }

    @Override
    public void showNetworkError() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether after a save, a discard or any other teardown. The
        // crouton message is set only if onEditSuccess ran on this instance.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onValidationSucceeded() {
        // Both fields passed @NotEmpty, so neither string is empty here.
        String about = inputAbout.getText().toString();
        String skill = inputSkill.getText().toString();
        mPresenter.editPersonalGoal(mToken, mSystemUserId, about, skill);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                // Walks two parents up from the edit text to reach its TextInputLayout. This
                // relies on the layout nesting input inside an inner frame inside the layout, and
                // any other hierarchy makes the cast throw.
                TextInputLayout inputLayout = (TextInputLayout) this.findViewById(view.getId()).getParent().getParent();
                inputLayout.setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void setupValidationField() {
        // A single watcher instance is shared by both fields.
        CustomTextWatcher textWatcher = new CustomTextWatcher(this, 200, getString(R.string.limit_exceeded));
        inputAbout.addTextChangedListener(textWatcher);
        inputSkill.addTextChangedListener(textWatcher);
    }

    /**
     * Uses a custom layout: the positive button discards the edits by finishing the activity, and
     * the negative button only closes the dialog.
     */
    private void showDiscardDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
        dialogBuilder.setView(v);
        final AlertDialog alertDialog = dialogBuilder.create();

        TextView text = v.findViewById(R.id.textAcceptDialog);
        Button btnPositive = v.findViewById(R.id.btn_positive_accept);
        Button btnNegative = v.findViewById(R.id.btn_negative_accept);

        String message = getString(R.string.edit_discard_confirmation);

        btnPositive.setText(getString(R.string.discard));
        btnNegative.setText(getString(R.string.dialog_cancel));

        text.setText(message);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
