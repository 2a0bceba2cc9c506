/*
 * Screen where a mentor edits a biography and hobbies and saves them. The fields are filled from a
 * sticky profile event that arrives once onStart registers with EventBus. Save runs annotation
 * validation; on success the text goes with the session token and user id to the presenter, which
 * answers through showProgress, onEditSuccess, showError or showNetworkError. Toolbar home, Cancel
 * and system back all lead to a discard confirmation, and onDestroy posts a TriggerClassEvent that
 * carries a message only if a save succeeded.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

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
import android.view.LayoutInflater;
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
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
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

public class EditBiographyActivity extends AppCompatActivity implements EditBiographyContract.View,
          Validator.ValidationListener{
     @BindView(R.id.input_bio)
     @NotEmpty
     TextInputEditText inputBio;
     @BindView(R.id.input_hobbies)
     @NotEmpty
     TextInputEditText inputHobbies;
     /**
      * Assigned directly in onCreate from the component rather than by field injection.
      */
     @Inject
     EditBiographyContract.Presenter mPresenter;
     @BindView(R.id.btn_cancel)
     Button btnCancel;
     @BindView(R.id.btn_save)
     Button btnSave;
     /**
      * Progress dialog from the latest showProgress call; it stays null until the first save
      * attempt.
      */
     private SweetAlertDialog dialog;
     /**
      * Built once in onCreate from the session and sent unchanged with every save.
      */
     private String mToken,mSystemUserId;
     private Validator mValidator;
     /**
      * Posted in onDestroy; it holds a message only if a save succeeded before the screen closed.
      */
     private TriggerClassEvent event;

          @Override
          protected void onCreate(@Nullable Bundle savedInstanceState) {
               super.onCreate(savedInstanceState);
               setContentView(R.layout.activity_edit_bio);
               // Must run before any bound field is used, such as btnCancel two lines below.
               ButterKnife.bind(this);
               setupToolbar(getSupportActionBar());
               btnCancel.setOnClickListener(v->onBackPressed());
               // build throws unless both inputs are set; this activity is passed in as the view.
               mPresenter = DaggerEditBiographyComponent.builder()
                         .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                         .editBiographyModule(new EditBiographyModule(this))
                         .build().getPresenter();
               // The token becomes an authorization header value, e.g. token abc gives "Bearer
               // abc"; a numeric user id of 42 gives "42".
               mToken = "Bearer " + MentifiApplication.session.getToken();
               mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
               event = new TriggerClassEvent();
               // The validator checks this activity's annotated fields and reports through
               // onValidationSucceeded or onValidationFailed.
               mValidator = new Validator(this);
               mValidator.setValidationListener(this);
               btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // Save never calls the presenter directly; the request is made only after
                         // both fields pass validation.
                         mValidator.validate();
                    }
               });
               setupValidationField();
          }

          private void setupToolbar(ActionBar actionBar) {
               actionBar.setTitle(R.string.edit_biography);
               // Tints the back arrow with the primary black colour before using it as the home
               // indicator.
               Drawable drawable = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
               drawable.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff.Mode.SRC_ATOP);
               actionBar.setHomeAsUpIndicator(drawable);
               actionBar.setDisplayHomeAsUpEnabled(true);
          }

          @Override
          public boolean onOptionsItemSelected(MenuItem item) {
               switch (item.getItemId()) {
                    // The toolbar's up arrow is handled like back, so it also asks for discard
                    // confirmation.
                    case android.R.id.home:
                         onBackPressed();
                         return false;
               }
               return super.onOptionsItemSelected(item);
          }

          @Override
          protected void attachBaseContext(Context newBase) {
               // Wraps the base context with Calligraphy so its font settings apply to this
               // screen's views.
               super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
          }

          @Override
          public void onBackPressed() {
               // super.onBackPressed is never called, so back alone never closes the screen; only
               // the dialog's discard button finishes it.
               ActivityUtils.hideSoftKeyboard(this);
               showDiscardDialog();
          }

          /**
           * Because the subscription is sticky, a profile posted before this screen registered is
           * still delivered on the main thread once onStart registers.
           */
          @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
          public void onBioEvent(ResponseProfileMentor response){
               inputBio.setText(response.getData().getBriefIntroduction());
               inputHobbies.setText(response.getData().getHobby());
               // Clearing sticky events stops the same profile from being delivered again on the
               // next onStart and overwriting what the user has typed.
               EventBus.getDefault().removeAllStickyEvents();
          }

          @Override
          public void onStart() {
               super.onStart();
               EventBus.getDefault().register(this);
          }

          @Override
          public void onStop() {
               // Pairs with the register in onStart, so no event reaches the screen while it is
               // stopped.
               EventBus.getDefault().unregister(this);
               super.onStop();
          }

          @Override
          protected void onDestroy() {
               Crouton.clearCroutonsForActivity(this);
               super.onDestroy();
               // Posted after super.onDestroy on every close; receivers get the success message
               // only if onEditSuccess set it.
               EventBus.getDefault().post(event);
          }

          @Override
          public void onEditSuccess() {
               if (dialog != null) {
                    dialog.dismissWithAnimation();
               }
               // The message travels in the event posted from onDestroy, which finish leads to.
               event.setCroutonMessage(getString(R.string.edit_goal_success));
               finish();
          }

          @Override
          public void showProgress() {
               // A new dialog on each save attempt, made non-cancelable so the user cannot dismiss
               // it while the request runs.
               dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
               dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
               dialog.setTitleText(getString(R.string.saving_data_please_wait));
               dialog.setCancelable(false);
               dialog.show();
          }

          @Override
          public void showError(String errorMessage) {
               // The dialog is null if no save was attempted yet.
               if (dialog != null) {
                    dialog.dismissWithAnimation();
               }
               Crouton.makeText(this, errorMessage, Style.ALERT).show();
          }

          @Override
          public void showNetworkError() {
               if (dialog != null) {
                    dialog.dismissWithAnimation();
               }
               Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();
          }

          @Override
          public void onValidationSucceeded() {
               // Reached only after both @NotEmpty checks pass, so neither string is empty.
               String bioText = inputBio.getText().toString();
               String hobbies = inputHobbies.getText().toString();
               mPresenter.editBiography(mToken,mSystemUserId,bioText,hobbies);
          }

          @Override
          public void onValidationFailed(List<ValidationError> errors) {
               for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(this);
                    if (view instanceof EditText) {
                         // Assumes the TextInputLayout is the field's grandparent; any other
                         // nesting would throw ClassCastException here.
                         TextInputLayout edt_layout = (TextInputLayout) findViewById(view.getId()).getParent().getParent();
                         edt_layout.setError(message);
                    } else {
                         // Views that are not edit texts have no inline error, so the message is
                         // shown as a Toast.
                         Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    }
               }
          }

          private void setupValidationField(){
               // Only hobbies gets this watcher, set up with 200 and the limit-exceeded text; the
               // bio field has none.
               CustomTextWatcher textWatcher = new CustomTextWatcher(this,200,getString(R.string.limit_exceeded));
               inputHobbies.addTextChangedListener(textWatcher);
          }

          private void showDiscardDialog() {
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               LayoutInflater layoutInflater = getLayoutInflater();
               View customView = layoutInflater.inflate(R.layout.dialog_message_accept_confirmation_layout, null);
               builder.setView(customView);
               AlertDialog alertDialog = builder.create();
               TextView txtAccept = customView.findViewById(R.id.textAcceptDialog);
               Button positiveBtn = customView.findViewById(R.id.btn_positive_accept);
               Button negativeBtn = customView.findViewById(R.id.btn_negative_accept);

               String message = getString(R.string.edit_discard_confirmation);
               positiveBtn.setText(getString(R.string.discard));
               negativeBtn.setText(getString(R.string.dialog_cancel));
               txtAccept.setText(message);

               positiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         // Dismissing before finish keeps the dialog from outliving the activity's
                         // window.
                         alertDialog.dismiss();
                         EditBiographyActivity.this.finish();
                    }
               });

               negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         // Cancel only closes the dialog and leaves the user's edits in place.
                         alertDialog.dismiss();
                    }
               });
               alertDialog.show();
          }

}
