/*
 * Shows the subjects a mentor prefers and the mentee grade they prefer, plus an edit action.
 * Between onStart and onStop it receives each ResponseProfileMentor on the main thread, joins the
 * subject names into one string, writes both texts and keeps the profile. Tapping edit posts that
 * kept profile as a sticky event and opens EditPreferencesActivity.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentor;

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
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.profile.edit.mentor.preferences.EditPreferencesActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreferencesFragment extends BaseFragment {

    @BindView(R.id.text_like)
    ValidatedTextView textLike;
    @BindView(R.id.text_mentor_preferability)
    ValidatedTextView textMentorPreferability;

    @BindView(R.id.action_edit)
    TextView actionEdit;

    Unbinder unbinder;


    /**
     * Last profile seen by onPreferenceEvent; null until then, and it is the object the edit
     * action posts.
     */
    private ResponseProfileMentor responseProfileMentor;

    public PreferencesFragment() {
    }

    public static PreferencesFragment newInstance() {
        Bundle args = new Bundle();
        PreferencesFragment fragment = new PreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_preferences;
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        actionEdit.setOnClickListener(v -> {
            Intent intent = new Intent(activity, EditPreferencesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Replaces any earlier sticky ResponseProfileMentor, so the editor reads the most
            // recently received profile.
            EventBus.getDefault().postSticky(responseProfileMentor);
            activity.startActivity(intent);
        });
    }


    @Override
    public void setTitle(ActionBar supportActionBar) {
        supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreferenceEvent(ResponseProfileMentor preferenceEvent) {
        responseProfileMentor = preferenceEvent;
        Log.d("populasi", "onPreferenceEvent: " + preferenceEvent);

        String eduSubjectPreferableName = "";
        List<ResponseProfileMentor.EduSubjectPreferencesItem> eduSubjectPreferable = preferenceEvent.getData().getEduSubjectPreferences();
        // A null subject list is skipped, leaving the joined name string empty.
        if (preferenceEvent.getData().getEduSubjectPreferences() != null) {
            for (int i = 0; i < eduSubjectPreferable.size(); i++) {
                eduSubjectPreferableName += eduSubjectPreferable.get(i).getName();
                // Adds ", " after every name but the last: ["Math", "Physics"] yields "Math,
                // Physics", and a single name gets no separator.
                if (i != eduSubjectPreferable.size() - 1) {
                    eduSubjectPreferableName +=", ";
                }
            }
        }

        actionEdit.setVisibility(ActivityUtils.setVisibleForMyself(preferenceEvent.getData().getSystemUserId()));
        textLike.setTextNoInformationProvided(eduSubjectPreferableName);
        // Without a preferred grade the text is still set, from an empty string, so a grade shown
        // for an earlier event is overwritten.
        if (preferenceEvent.getData().getPreferredMenteeGrade() != null) {
            textMentorPreferability.setTextNoInformationProvided(preferenceEvent.getData().getPreferredMenteeGrade().getName());
        } else {
            textMentorPreferability.setTextNoInformationProvided("");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onStop has already unregistered the subscriber, so the handler cannot reach the fields
        // this nulls.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
