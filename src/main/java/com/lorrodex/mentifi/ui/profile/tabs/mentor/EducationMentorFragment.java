/*
 * Lists a mentor's education entries in a vertical RecyclerView and offers add and edit actions.
 * While started, the fragment receives each ResponseProfileMentor from EventBus; onProfileEvent
 * builds a new EducationMentorAdapter, sorts the entries so current ones come first, and either
 * fills the adapter or shows the empty-state text. Tapping a row reaches onClick through the
 * adapter's listener, which posts that entry as a sticky event and opens EditEducationActivity;
 * the add action opens AddEducationActivity without posting data.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentor;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.profile.EducationAdapter;
import com.lorrodex.mentifi.ui.profile.EducationMentorAdapter;
import com.lorrodex.mentifi.ui.profile.edit.mentor.education.AddEducationActivity;
import com.lorrodex.mentifi.ui.profile.edit.mentor.education.EditEducationActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EducationMentorFragment extends BaseFragment implements EducationMentorAdapter.RecyclerAdapterListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Replaced by setupRecyclerView on each call, so it always refers to the adapter currently set
     * on recyclerView.
     */
    private EducationMentorAdapter educationMentorAdapter;
    @BindView(R.id.no_education)
    TextView noEducation;

    @BindView(R.id.education_add)
    TextView addEducation;

    private EducationAdapter educationAdapter;
    Unbinder unbinder;

    Unbinder unbinder1;


    public EducationMentorFragment() {
    }

    public static EducationMentorFragment newInstance() {
        Bundle args = new Bundle();
        EducationMentorFragment fragment = new EducationMentorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_education_profile;
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
        addEducation.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AddEducationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        });
    }

    @Override
    public void setTitle(ActionBar supportActionBar) {
        supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }


    @Subscribe
    public void onProfileEvent(ResponseProfileMentor educationEvent) {
        // The adapter is rebuilt on every event; with an empty list the "no education" text is shown.
        setupRecyclerView();
        if (educationEvent.getData().getEducations().size() > 0) {
            Log.d("profileEdu", "onProfileEvent: " + educationEvent.getData().getEducations().size());

            // Moves entries with isEduCurrentEducation true to the front: flags [false, true,
            // false] become [true, false, false], and Collections.sort is stable, so entries with
            // equal flags keep their order. The list belongs to the event object, so other
            // subscribers see this order too.
            Collections.sort(educationEvent.getData().getEducations(), (item1, item2) -> Boolean.compare(item2.isEduCurrentEducation(), item1.isEduCurrentEducation()));

            // Adds to the freshly created adapter, so a repeated event does not append duplicates.
            educationMentorAdapter.addAll(educationEvent.getData().getEducations());
            noEducation.setVisibility(View.GONE);
        } else {
            noEducation.setVisibility(View.VISIBLE);
        }

        addEducation.setVisibility(ActivityUtils.setVisibleForMyself(educationEvent.getData().getSystemUserId()));
        // The adapter receives the profile owner's id along with the rows.
        educationMentorAdapter.setSuid(educationEvent.getData().getSystemUserId());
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

    private void setupRecyclerView() {
        // Also called from onProfileEvent, so each event gets a fresh layout manager and adapter,
        // dropping the rows of the previous event.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(true);
        educationMentorAdapter = new EducationMentorAdapter(activity);
        // Registers this fragment so row taps reach onClick.
        educationMentorAdapter.setListener(this);
        recyclerView.setAdapter(educationMentorAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after onStop has unregistered the subscriber, so onProfileEvent cannot touch the
        // fields nulled here.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view, ResponseProfileMentor.EducationsItem education) {
        Intent intent = new Intent(activity, EditEducationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The tapped item becomes the sticky EducationsItem on the bus, replacing any earlier one,
        // before the editor starts.
        EventBus.getDefault().postSticky(education);
        activity.startActivity(intent);
    }
}
