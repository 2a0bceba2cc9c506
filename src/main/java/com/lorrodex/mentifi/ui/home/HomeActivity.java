/*
 * Main screen with a bottom tab bar and a navigation bottom sheet. Selecting a tab clears the
 * fragment back stack and swaps in the matching fragment, except the profile tab, which opens the
 * sheet. The sheet's entries switch to the profile, message or search fragments. The sheet shows
 * the session user's name, university and photo, and an EventBus subscription refreshes the name
 * and photo while the activity is started.
 */
package com.lorrodex.mentifi.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrodex.mentifi.BaseActivity;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.dashboard.DashboardFragment;
import com.lorrodex.mentifi.ui.goal.GoalFragment;
import com.lorrodex.mentifi.ui.message.MessageFragment;
import com.lorrodex.mentifi.ui.network.NetworkFragment;
import com.lorrodex.mentifi.ui.profile.ProfileFragment;
import com.lorrodex.mentifi.ui.task.TaskFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.ValidatedTextView;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.squareup.picasso.MemoryPolicy;

import de.hdodenhof.circleimageview.CircleImageView;
import de.keyboardsurfer.android.widget.crouton.Crouton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class HomeActivity extends BaseActivity{

	@BindView(R.id.activityHome) RelativeLayout activityHome;
	@BindView(R.id.mainContainer) FrameLayout mainContainer;
	@BindView(R.id.progressBar) public MaterialProgressBar progressBar;
	@BindView(R.id.bottomBar) public BottomBar bottomBar;

	private final SheetViews sheetViews = new SheetViews();
	private BottomSheetDialog bottomSheetDialog;
	private View sheetView;
	private LayoutInflater inflater;

	/**
	 * Every tab except profile clears the back stack first, so the new fragment replaces the whole
	 * history; profile keeps the current fragment and only shows the sheet.
	 */
	private OnTabSelectListener onTabSelectListener = tabId -> {
		switch (tabId) {
			case R.id.tab_goals:
				clearBackstack();
				ActivityUtils.switchFragment(this, GoalFragment.newInstance(), GoalFragment.TAG, getSupportActionBar());
				break;

			case R.id.tab_home:
				clearBackstack();
				ActivityUtils.switchFragment(this, DashboardFragment.newInstance(), DashboardFragment.TAG, getSupportActionBar());
				break;

			case R.id.tab_network:
				clearBackstack();
				ActivityUtils.switchFragment(this, NetworkFragment.newInstance(), NetworkFragment.TAG, getSupportActionBar());
				break;

			case R.id.tab_profile:
				bottomSheetDialog.show();
				break;

			case R.id.tab_tasks:
				clearBackstack();
				ActivityUtils.switchFragment(this, TaskFragment.newInstance(String.valueOf(MentifiApplication.session.getSystemUserId())), TaskFragment.TAG, getSupportActionBar());
				break;
		}

	};
	
	/**
	 * Reselecting home reloads a fresh dashboard and reselecting profile reopens the sheet;
	 * reselecting any other tab does nothing.
	 */
	private OnTabReselectListener onTabReselectListener = new OnTabReselectListener() {
		@Override
		public void onTabReSelected(int tabId) {
			switch (tabId) {
				case R.id.tab_home:
					clearBackstack();
					ActivityUtils.switchFragment(HomeActivity.this, DashboardFragment.newInstance(), DashboardFragment.TAG, getSupportActionBar());
					break;
				case R.id.tab_profile:
					bottomSheetDialog.show();
					break;
			}
		}
	};
	

	/**
	 * Runs whenever the sheet closes, whether through cancel, a navigation entry or the user
	 * swiping it away.
	 */
	private DialogInterface.OnDismissListener dismissListener = dialog -> {
		bottomBar.getTabWithId(R.id.tab_profile).setActiveColor(ContextCompat.getColor(this, R.color.colorPrimaryBlacken));
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		ButterKnife.bind(this);
		// BottomBar reports the current tab to a newly set select listener, so the default is set
		// first and the home case loads the dashboard on start.
		bottomBar.setDefaultTab(R.id.tab_home);
		bottomBar.setOnTabSelectListener(onTabSelectListener);
		bottomBar.setOnTabReselectListener(onTabReselectListener);
		bottomBar.setTabTitleTextAppearance(R.style.AppTheme_BottomBarText);
		// The profile case shows this dialog, so it has to exist before any profile selection
		// arrives.
		bottomSheetDialog = new BottomSheetDialog(this);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if(inflater != null) {
			// Inflated without a parent because the dialog supplies the container when
			// setContentView runs.
			sheetView = inflater.inflate(R.layout.fragment_navigation, null);
		}
		bottomSheetDialog.setContentView(sheetView);
		bottomSheetDialog.setOnDismissListener(dismissListener);
		// Binds the holder's fields to views inside the sheet layout; every following line relies
		// on those fields.
		ButterKnife.bind(sheetViews, sheetView);
		sheetViews.textProfileName.setTextWithoutNull(MentifiApplication.session.getFullName());
		sheetViews.textProfileUniversity.setText(MentifiApplication.session.getUniveversityName());
		// getPhoto must not be null here; an empty string shows the bundled logo instead of
		// starting a load.
		if (!MentifiApplication.session.getPhoto().isEmpty()) {
			MentifiApplication.getPicasso()
				.load(MentifiApplication.session.getPhoto())
				.placeholder(R.drawable.ic_mentifi_without_text)
				.centerCrop()
				.fit()
				.into(sheetViews.thumb);
		}
		else{
			sheetViews.thumb.setImageResource(R.drawable.ic_mentifi_without_text);
		} 
		sheetViews.btnCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
		// Each sheet entry dismisses the sheet before switching fragments, and passes null where
		// the tabs pass the support action bar.
		sheetViews.navProfile.setOnClickListener(v -> {
			bottomSheetDialog.dismiss();
			ActivityUtils.switchFragment(this,
										 ProfileFragment.newInstance(MentifiApplication.session.getSystemUserId(),
																	 MentifiApplication.session.getEduType(),
																	 "",
																	 R.color.colorPrimaryGray),
										 ProfileFragment.TAG,
										 null);
		});

		sheetViews.navMessage.setOnClickListener(v -> {
			bottomSheetDialog.dismiss();
			ActivityUtils.switchFragment(this, MessageFragment.newInstance(), ProfileFragment.TAG, null);
		});

		sheetViews.navSearch.setOnClickListener(v -> {
			bottomSheetDialog.dismiss();
			ActivityUtils.switchFragment(this, NetworkFragment.newInstance(true), ProfileFragment.TAG, null);
		});
		// Only the exact strings "Mentor" and "Mentee" change the label; any other edu type keeps
		// the layout's text, and a null edu type throws.
		if (MentifiApplication.session.getEduType().equals("Mentor"))
			sheetViews.textSearch.setText(R.string.search_mentee);
		else if (MentifiApplication.session.getEduType().equals("Mentee"))
			sheetViews.textSearch.setText(R.string.search_mentor);
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation acts like Back, which pops the fragment back stack or finishes the
		// activity.
		onBackPressed();
		return true;
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	public MaterialProgressBar getProgressBar() {
		return progressBar;
	}

	/**
	 * popBackStack only schedules a pop, so the count stays fixed during the loop; with three
	 * entries the loop queues three pops, and the stack is empty once they run.
	 */
	public void clearBackstack() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
			fragmentManager.popBackStack();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes queued Croutons so none tries to appear after this activity is gone.
		Crouton.cancelAllCroutons();
	}

	@Override
	public void onStart() {
		super.onStart();
		// EventBus throws when the same subscriber registers twice, hence the check.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * Receives any String posted on the default EventBus while the activity is started, delivers
	 * it on the main thread, and treats it as the user's new full name.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefresh(String name) {
		MentifiApplication.session.setFullName(name);
		sheetViews.textProfileName.setText(name);
		// NO_CACHE and NO_STORE make Picasso skip reading and writing its memory cache, so a new
		// photo at the same address is fetched instead of an old copy being shown.
		String photo = MentifiApplication.session.getPhoto().trim();
		if (photo.isEmpty()) {
			sheetViews.thumb.setImageResource(R.drawable.ic_mentifi_without_text);
			return;
		}
		MentifiApplication.getPicasso()
			.load(photo)
			.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
			.centerCrop()
			.fit()
			.placeholder(R.drawable.ic_mentifi_without_text)
			.into(sheetViews.thumb);
	}

	/**
	 * Holder for the sheet's views, filled by ButterKnife.bind(sheetViews, sheetView) in onCreate
	 * instead of by the activity's own binding.
	 */
	public static class SheetViews {
		@BindView(R.id.thumb) public CircleImageView thumb;
		@BindView(R.id.text_profile_name) ValidatedTextView textProfileName;
		@BindView(R.id.text_profile_university) ValidatedTextView textProfileUniversity;
		@BindView(R.id.nav_profile) RelativeLayout navProfile;
		@BindView(R.id.text_search) ValidatedTextView textSearch;
		@BindView(R.id.nav_search) LinearLayout navSearch;
		@BindView(R.id.nav_message) LinearLayout navMessage;
		@BindView(R.id.btn_cancel) Button btnCancel;
		@BindView(R.id.navigation) LinearLayout navigation;
	}

}
