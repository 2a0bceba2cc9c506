/*
 * Screen where a mentor ticks which informal experience kinds apply and saves them through the
 * experience presenter. On start it registers with the default EventBus and receives the sticky
 * ResponseProfileMentor. It ticks the matching boxes and then clears all sticky events. Save turns
 * the ticked boxes into a list of id/otherName maps and passes it, with the session token and user
 * id, to editInformalExperiences. The presenter reports back through the ExperienceContract.View
 * callbacks, and on destroy the activity posts a TriggerClassEvent that carries a message only if
 * the save succeeded.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.TriggerClassEvent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditInformalExperienceActivity extends AppCompatActivity
        implements ExperienceContract.View {

    /**
     * Marked for injection, but onCreate assigns it by hand from a retained instance or from the
     * component.
     */
    @Inject
    ExperienceContract.Presenter mPresenter;

    @BindView(R.id.check_public)CheckBox checkPublic;
    @BindView(R.id.check_private)CheckBox checkPrivate;
    @BindView(R.id.check_startup)CheckBox checkStartup;
    @BindView(R.id.check_non_profit)CheckBox checkNonProfit;
    @BindView(R.id.check_ngo)CheckBox checkNgo;
    @BindView(R.id.check_volunteer)CheckBox checkVolunteer;
    @BindView(R.id.check_other)CheckBox checkOther;
    @BindView(R.id.input_other)TextInputEditText inputOther;
    @BindView(R.id.btn_cancel)Button btnCancel;
    @BindView(R.id.btn_save)Button btnSave;

    /**
     * Created in onCreate and posted in onDestroy. onSuccess is the only place that gives it a
     * message.
     */
    private TriggerClassEvent event;
    /**
     * Set only by showProgressDialog, so the other callbacks check it for null before dismissing.
     */
    private SweetAlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_informal_experience);
        ButterKnife.bind(this);

        ActionBar ab = getSupportActionBar();
        setupToolbar(ab);

        // The module is given this activity as the View, and the application component supplies
        // shared dependencies. A component is built on every create, even when the presenter below
        // is reused.
        ExperienceComponent experienceComponent = DaggerExperienceComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .experienceModule(new ExperienceModule(this))
                .build();

        // A presenter kept from before a configuration change is reused. Only when none was kept
        // is a new one taken from the component.
        mPresenter = (ExperienceContract.Presenter) getLastCustomNonConfigurationInstance();
        if (mPresenter == null)
            mPresenter = experienceComponent.getPresenter();

        event = new TriggerClassEvent();

        btnCancel.setOnClickListener(view -> {
            onBackPressed();
        });
        // Hidden until Other is ticked. The listener below keeps its visibility in step with the
        // box, and onDataEvent can show it for a saved other entry.
        inputOther.setVisibility(View.GONE);
        checkOther.setOnCheckedChangeListener((compoundButton, b) -> {
            if (checkOther.isChecked())
                inputOther.setVisibility(View.VISIBLE);
            else
                inputOther.setVisibility(View.GONE);
        });

        btnSave.setOnClickListener(view -> {
            saveData();
        });

    }

    private void setupToolbar(ActionBar ab) {
        ab.setTitle("Edit informal experiences");
        Drawable back = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff.Mode.SRC_ATOP);
        ab.setHomeAsUpIndicator(back);
        ab.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Because the subscription is sticky, the last posted profile is delivered on the main thread
     * as soon as register runs in onStart, after onCreate has bound the views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataEvent(ResponseProfileMentor profileMentor){
        // Each saved id ticks the box that saveData maps to the same number: 1 public, 2 private,
        // 3 startup, 4 non-profit, 5 ngo, 6 volunteer, 999 other with its name. Any other id is
        // ignored, and boxes are only ever checked here, never unchecked.
        for (ResponseProfileMentor.InformalExperience experience: profileMentor.getData().getInformalExperienceList()){
            if (experience.getId() == 1)
                checkPublic.setChecked(true);
            if (experience.getId() == 2)
                checkPrivate.setChecked(true);
            if (experience.getId() == 3)
                checkStartup.setChecked(true);
            if (experience.getId() == 4)
                checkNonProfit.setChecked(true);
            if (experience.getId() == 5)
                checkNgo.setChecked(true);
            if (experience.getId() == 6)
                checkVolunteer.setChecked(true);
            // setChecked fires the visibility listener only if the state changes, so the field is
            // shown explicitly as well.
            if (experience.getId() == 999) {
                checkOther.setChecked(true);
                inputOther.setVisibility(View.VISIBLE);
                inputOther.setText(experience.getOtherName());
            }
        }
        // This clears every sticky event on the bus, not just the profile, so the data is applied
        // once and not delivered again on the next onStart.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Adds one map per ticked box in a fixed order. For example, Private plus Other with the text
     * "Mentoring" gives [{id=2, otherName=""}, {id=999, otherName="Mentoring"}].
     */
    private void saveData(){
        List<HashMap<String, String>> dataInformal = new ArrayList<>();
        if (checkPublic.isChecked())
            dataInformal.add(setMap(1, ""));
        if (checkPrivate.isChecked())
            dataInformal.add(setMap(2, ""));
        if (checkStartup.isChecked())
            dataInformal.add(setMap(3, ""));
        if (checkNonProfit.isChecked())
            dataInformal.add(setMap(4, ""));
        if (checkNgo.isChecked())
            dataInformal.add(setMap(5, ""));
        if (checkVolunteer.isChecked())
            dataInformal.add(setMap(6, ""));
        if (checkOther.isChecked())
            dataInformal.add(setMap(999, inputOther.getText().toString()));

        // With no box ticked, no request is made and an alert crouton asks for at least one.
        if (dataInformal.size() > 0){
            // The session token goes out with a "Bearer " prefix, followed by the session's system
            // user id.
            mPresenter.editInformalExperiences("Bearer "+MentifiApplication.session.getToken(), MentifiApplication.session.getSystemUserId(), dataInformal);
        }else {
            Crouton.makeText(this, "Must be checked at least one experience", Style.ALERT).show();
        }
    }

    /**
     * Both values are strings because the request takes string maps. The id becomes its decimal
     * text, so 999 becomes "999".
     */
    private HashMap<String, String> setMap(int id, String other){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("otherName", other);
        return map;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so bus events reach this screen only between start and
        // stop. Registering here is also what delivers the sticky profile.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow goes through onBackPressed, so it also hides the keyboard
            // first.
            case android.R.id.home:
                onBackPressed();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The soft keyboard is hidden before the default back handling closes the screen.
        ActivityUtils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, including one caused by a configuration change. The event
        // carries the success message only when onSuccess ran before it.
        EventBus.getDefault().post(event);
    }

    /**
     * Left empty because this screen never requests subjects.
     */
    @Override
    public void populateSubject(ResponseSubject data) {

    }

    @Override
    public void onSuccess() {
        // dialog is null when no progress dialog has been shown yet.
        if (dialog != null)
            dialog.dismissWithAnimation();
        event.setCroutonMessage("Successfully updated");
        // finish leads to onDestroy, which posts the event with the message just set.
        finish();
    }

    @Override
    public void showError(String message) {
        Crouton.makeText(this, message, Style.ALERT).show();
        if (dialog != null)
            dialog.dismissWithAnimation();
    }

    @Override
    public void showNetworkError() {
        Crouton.makeText(this, "Network error", Style.ALERT).show();
        if (dialog != null)
            dialog.dismissWithAnimation();
    }

    @Override
    public void showProgressDialog(String message) {
        // Each call creates a new dialog and keeps only the latest one for the later dismiss
        // calls.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(message);
        // Not cancelable, so it stays up until a result callback dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
