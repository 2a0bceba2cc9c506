/*
 * Shows a mentor's work experiences in a CustomRecyclerView and their informal experiences as one
 * comma-separated line, with add and edit actions. Between onStart and onStop it receives each
 * ResponseProfileMentor over EventBus; onProfileEvent stores it, refills the single adapter
 * created in initView, records whether the first sorted experience is current and keeps the
 * subject-experience list. Those stored values feed the actions: adding passes the current-work
 * flag as an extra, editing informal experience posts the stored profile, and tapping a row posts
 * that row and the subject list as sticky events before opening the editor.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentor;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.profile.ExperienceAdapter;
import com.lorrodex.mentifi.ui.profile.edit.mentor.experience.AddExperienceActivity;
import com.lorrodex.mentifi.ui.profile.edit.mentor.experience.EditExperienceActivity;
import com.lorrodex.mentifi.ui.profile.edit.mentor.experience.EditInformalExperienceActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomRecyclerView;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExperienceFragment extends BaseFragment implements ExperienceAdapter.RecyclerAdapterListener {

    @BindView(R.id.recycler_view)
    CustomRecyclerView recyclerView;

    @BindView(R.id.experience_add)
    TextView addExperience;

    @BindView(R.id.no_experience)
    TextView noExperience;

    @BindView(R.id.action_more_non_formal)
    ImageButton actionMoreNonFormal;

    @BindView(R.id.text_non_formal)
    ValidatedTextView textNonFormal;

    private ExperienceAdapter experienceAdapterFooter;
    Unbinder unbinder;

    private ResponseProfileMentor responseProfileMentor;

    /**
     * Subject experiences from the last event; an empty ArrayList from initView until then, and
     * posted to the editor on a row tap.
     */
    private List<ResponseProfileMentor.EduSubjectExperiencesItem> subjectExperienceList;

    /**
     * First sorted experience's isCurrentlyWorkHere; since the sort puts current entries first, it
     * is true when any entry is current. Sent to AddExperienceActivity as
     * "isHaveCurrentEducation".
     */
    private boolean isHaveCurrentEdu = false;

    public ExperienceFragment() {
    }

    public static ExperienceFragment newInstance() {
        Bundle args = new Bundle();
        ExperienceFragment fragment = new ExperienceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_experience;
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
        subjectExperienceList = new ArrayList<>();
        addExperience.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AddExperienceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isHaveCurrentEducation", isHaveCurrentEdu);
            activity.startActivity(intent);
        });

        actionMoreNonFormal.setOnClickListener(v -> {
            Intent intent = new Intent(activity, EditInformalExperienceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            EventBus.getDefault().postSticky(responseProfileMentor);
            activity.startActivity(intent);
        });

    }

    @Override
    public void setTitle(ActionBar supportActionBar) {
        supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }

    /**
     * Runs on the posting thread because no threadMode is given; it updates views, so the profile
     * must be posted from the main thread.
     */
    @Subscribe
    public void onProfileEvent(ResponseProfileMentor experienceEvent) {
        responseProfileMentor = experienceEvent;
        actionMoreNonFormal.setVisibility(ActivityUtils.setVisibleForMyself(experienceEvent.getData().getSystemUserId()));
        Log.d("profileEdu", "onProfileEvent: " + experienceEvent.getData().getExperiences().size());
        if (experienceEvent.getData().getExperiences().size() > 0) {
            // Moves experiences with isCurrentlyWorkHere true to the front; the sort is stable, so
            // [false, true, false] becomes [true, false, false] with the two other entries in
            // their previous order.
            Collections.sort(experienceEvent.getData().getExperiences(), (item1, item2) -> Boolean.compare(item2.isCurrentlyWorkHere(), item1.isCurrentlyWorkHere()));
            // The adapter is created once in initView and reused, so it is reset before each fill
            // to avoid stacking rows from earlier events.
            experienceAdapterFooter.reset();
            experienceAdapterFooter.addAll(experienceEvent.getData().getExperiences());
            experienceAdapterFooter.setSuid(experienceEvent.getData().getSystemUserId());
            // Reset to false when the list is empty, so no value from an earlier event remains.
            isHaveCurrentEdu = experienceEvent.getData().getExperiences().get(0).isCurrentlyWorkHere();
        } else {
            // With no experiences the adapter is only cleared; noExperience was passed to
            // CustomRecyclerView.setEmptyView and this fragment never sets its visibility itself.
            experienceAdapterFooter.reset();
            isHaveCurrentEdu = false;
        }
        addExperience.setVisibility(ActivityUtils.setVisibleForMyself(experienceEvent.getData().getSystemUserId()));

        subjectExperienceList = experienceEvent.getData().getEduSubjectExperiences();

        String informalExperience = "";
        // For informal names Tutoring and Coaching the builder holds "Tutoring, Coaching, " after
        // the loop and informalExperience is that string; with no items it stays "".
        StringBuilder experienceBuilder = new StringBuilder();
        for (ResponseProfileMentor.InformalExperience informal : experienceEvent.getData().getInformalExperienceList()) {
            experienceBuilder.append(informal.getName() + ", ");
            informalExperience = experienceBuilder.toString();
        }
        // strip the trailing ", " separator
        textNonFormal.setTextWithoutNull(informalExperience.isEmpty() ? informalExperience
                : informalExperience.substring(0, informalExperience.length() - 2));


        Log.v("ExperienceSubject", subjectExperienceList.size() + "");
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(true);
        // noExperience is handed to CustomRecyclerView as its empty view here, once per created
        // view.
        recyclerView.setEmptyView(noExperience);
        // Created only here, so onProfileEvent resets this adapter rather than replacing it.
        experienceAdapterFooter = new ExperienceAdapter(activity);
        experienceAdapterFooter.setListener(this);
        recyclerView.setAdapter(experienceAdapterFooter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after onStop has unregistered the subscriber, so no event reaches the fields nulled
        // here.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view, ResponseProfileMentor.ExperiencesItem experience) {
        Intent intent = new Intent(activity, EditExperienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Both sticky posts replace earlier ones of the same class; the list is keyed by its
        // runtime class, such as ArrayList.
        EventBus.getDefault().postSticky(experience);
        EventBus.getDefault().postSticky(subjectExperienceList);
        activity.startActivity(intent);
    }
}
