/*
 * Shows a mentor's brief introduction and hobby, plus an edit action whose visibility comes from
 * ActivityUtils.setVisibleForMyself applied to the profile's system user id. Data arrives only
 * over EventBus: between onStart and onStop the fragment is registered, and each
 * ResponseProfileMentor posted in that window fills the views on the main thread and is kept in a
 * field. Tapping edit posts that kept profile as a sticky event before opening
 * EditBiographyActivity.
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
import com.lorrodex.mentifi.ui.profile.edit.mentor.biography.EditBiographyActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BiographyFragment extends BaseFragment {


    @BindView(R.id.text_bio)
    ValidatedTextView textBio;
    @BindView(R.id.text_hobby)
    ValidatedTextView textHobby;
    @BindView(R.id.action_edit)
    TextView action;
    /**
     * Last profile received by onBioEvent; null until the first event arrives, and it is what the
     * edit action posts.
     */
    ResponseProfileMentor responseProfileMentor;
    String bio;
    Unbinder unbinder;


    public BiographyFragment() {
    }

    public static BiographyFragment newInstance() {
        Bundle args = new Bundle();
        BiographyFragment fragment = new BiographyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_biography;
    }


    @Override
    public void initView(View view) {
        // ButterKnife.bind fills the @BindView fields through BiographyFragment_ViewBinding and
        // returns it as the Unbinder that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);

        action.setOnClickListener(v -> {
            Intent intent = new Intent(activity, EditBiographyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Posted before startActivity so the sticky event is already on the bus when the
            // editor registers; it replaces any earlier sticky ResponseProfileMentor.
            EventBus.getDefault().postSticky(responseProfileMentor);
            activity.startActivity(intent);
        });

    }

    @Override
    public void setTitle(ActionBar supportActionBar) {
        supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }

    /**
     * MAIN delivers on the UI thread, so the views can be touched here even when the profile is
     * posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBioEvent(ResponseProfileMentor bioEvent) {
        Log.d("populasi", "onProfileEvent: " + bioEvent);
        bio = bioEvent.getData().getBriefIntroduction();
        textBio.setTextNoInformationProvided(bioEvent.getData().getBriefIntroduction());
        textHobby.setTextNoInformationProvided(bioEvent.getData().getHobby());
        action.setVisibility(ActivityUtils.setVisibleForMyself(bioEvent.getData().getSystemUserId()));
        responseProfileMentor = bioEvent;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // onStop runs before onDestroyView, so the subscription ends before unbind nulls the view
        // fields this handler uses.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
