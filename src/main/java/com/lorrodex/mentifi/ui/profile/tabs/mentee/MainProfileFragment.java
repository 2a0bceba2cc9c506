/*
 * Shows a mentee's career goal and skill goal and opens the personal-goal editor. onProfileEvent
 * runs on the main thread while the fragment is started. It fills both texts, sets the edit
 * action's visibility from the profile's user id, and keeps the event. The edit click re-posts
 * that kept event as a sticky event and then starts EditPersonalGoalActivity.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentee;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal.EditPersonalGoalActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.StringHelper;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainProfileFragment extends BaseFragment {

    public static final String TAG = "MainProfileFragment";

    /**
     * Set only by onProfileEvent; the edit click forwards it to the next screen.
     */
    private ResponseProfileTemp profileTemp;

    Unbinder unbinder;

    @BindView(R.id.text_about_me)
    ValidatedTextView textAboutMe;

    @BindView(R.id.text_skills)
    ValidatedTextView textSkills;

    @BindView(R.id.action_edit)
    TextView actionEdit;

    public static MainProfileFragment newInstance(){
        Bundle args = new Bundle();
        MainProfileFragment fragment = new MainProfileFragment();
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public int getFragmentLayout(){
        return R.layout.fragment_profile_main;
    }

    @Override
    public void initView(View view){
        unbinder = ButterKnife.bind(this, view);
        actionEdit.setOnClickListener(view1 -> {
            Intent intent = new Intent(activity, EditPersonalGoalActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The sticky post comes before startActivity so the editor can read the current
            // profile when it registers.
            EventBus.getDefault().postSticky(profileTemp);
            activity.startActivity(intent);
        });
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }

    /**
     * ThreadMode.MAIN is needed because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileEvent(ResponseProfileTemp event) {
        Log.d("populasi", "onProfileEvent: "+event);
        textAboutMe.setTextNoInformationProvided(StringHelper.handleNullValue(event.getData().getCareerGoal()));
        textSkills.setTextNoInformationProvided(StringHelper.handleNullValue(event.getData().getSkillGoal()));

        actionEdit.setVisibility(ActivityUtils.setVisibleForMyself(event.getData().getSystemUserId()));

        // Stored after the views are filled, so a later edit click forwards the newest profile.
        this.profileTemp = event;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
