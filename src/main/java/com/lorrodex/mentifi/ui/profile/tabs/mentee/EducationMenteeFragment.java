/*
 * Shows a profile's education entries in a tab and opens screens to add or edit one. It fetches
 * nothing itself: between onStart and onStop it is registered on the default EventBus, and each
 * ResponseProfileTemp posted there refills the adapter, sorted with current educations first. That
 * event also sets a flag passed to the add screen and decides whether the add button is visible.
 * Tapping an entry posts it as a sticky event, then starts the edit screen.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentee;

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
import com.lorrodex.mentifi.data.networkresponse.profile.EducationsItem;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.profile.EducationAdapter;
import com.lorrodex.mentifi.ui.profile.edit.mentee.education.AddEducationMenteeActivity;
import com.lorrodex.mentifi.ui.profile.edit.mentee.education.EditEducationMenteeActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EducationMenteeFragment extends BaseFragment
    implements EducationAdapter.RecyclerAdapterListener {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.no_education)
  TextView noEducation;
  @BindView(R.id.education_add)
  TextView addEducation;
  private EducationAdapter educationAdapter;
  Unbinder unbinder;
  /**
   * True when the first sorted entry is current; since the sort puts current entries first, this
   * means any entry is current. Sent to the add screen under IS_HAVE_EDU.
   */
  private boolean isHaveCurrentEdu = false;

  private static final String IS_HAVE_EDU = "isHaveEdu";

  public static EducationMenteeFragment newInstance() {
    Bundle fragmentBundle = new Bundle();

    EducationMenteeFragment fragment = new EducationMenteeFragment();
    fragment.setArguments(fragmentBundle);
    return fragment;
  }

  @Override
  public void initView(View view) {
    // Views must be bound before setupRecyclerView, which uses recyclerView; the Unbinder is kept
    // so onDestroyView can release the bindings.
    unbinder = ButterKnife.bind(this, view);

    setupRecyclerView();

    addEducation.setOnClickListener(view1 -> {
      Intent addIntent = new Intent(activity, AddEducationMenteeActivity.class);
      // SINGLE_TOP reuses the add screen if it is already on top of the task rather than stacking
      // a second copy.
      addIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      addIntent.putExtra(IS_HAVE_EDU, isHaveCurrentEdu);
      activity.startActivity(addIntent);
    });
  }

  @Override
  public void setTitle(ActionBar actionBar) {
    actionBar.setBackgroundDrawable(
        new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
  }

  @Subscribe
  public void onProfileEvent(ResponseProfileTemp responseProfile) {
    // The adapter is emptied first; with an empty list the empty message is shown and the flag
    // cleared.
    educationAdapter.reset();
    if (responseProfile.getData().getEducations().size() > 0) {
      Log.d("profileEdu",
          "onProfileEvent: " + responseProfile.getData().getEducations().size());
      // Current educations first
      Collections.sort(responseProfile.getData().getEducations(), (o1, o2) -> {
        Boolean b1 = o1.isIsEduCurrentEducation();
        Boolean b2 = o2.isIsEduCurrentEducation();
        // Boolean.compare(b2, b1) reverses natural order, so true sorts before false: e.g. [false,
        // true, false] becomes [true, false, false]. Collections.sort is stable, so entries keep
        // their received order within each group.
        return Boolean.compare(b2, b1);
      });
      educationAdapter.addAll(responseProfile.getData().getEducations());
      educationAdapter.setSuid(responseProfile.getData().getSystemUserId());
      noEducation.setVisibility(View.GONE);
      isHaveCurrentEdu =
          responseProfile.getData().getEducations().get(0).isIsEduCurrentEducation();
    } else {
      noEducation.setVisibility(View.VISIBLE);
      isHaveCurrentEdu = false;
    }
    // Runs in both branches; setVisibleForMyself takes the profile's systemUserId and returns the
    // int visibility used for the add button.
    addEducation.setVisibility(ActivityUtils.setVisibleForMyself(responseProfile.getData().getSystemUserId()));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Events posted while the fragment is stopped are not received here; registration lasts only
    // from onStart to onStop.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    // Unregistering before super.onStop mirrors the order in onStart, so no event arrives during
    // teardown.
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_education_profile;
  }

  private void setupRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setNestedScrollingEnabled(true);
    educationAdapter = new EducationAdapter(activity);
    educationAdapter.setListener(this);
    recyclerView.setAdapter(educationAdapter);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Clears the bound view fields; onStop runs before onDestroyView, so the bus is already
    // unregistered and onProfileEvent cannot reach the cleared views.
    unbinder.unbind();
  }

  @Override
  public void onClick(View view, EducationsItem educationsItem) {
    Intent intent = new Intent(activity, EditEducationMenteeActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // A sticky post stays stored on the bus after delivery, so a subscriber that registers later,
    // such as a screen started next, still receives this entry.
    EventBus.getDefault().postSticky(educationsItem);
    activity.startActivity(intent);
  }
}
