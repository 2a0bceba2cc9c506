/*
 * Shows a two-tab message screen with inbox and sent lists in a ViewPager, plus a floating button
 * that opens the compose activity. initView binds the views, builds the pager adapter on the child
 * fragment manager and links the tabs to it. While the fragment is started it listens on the
 * default EventBus for TriggerClassEvent, which rebuilds the adapter with fresh tab fragments and
 * may show a short info message.
 */
package com.lorrodex.mentifi.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.message.compose.MessageComposeActivity;
import com.lorrodex.mentifi.ui.message.tabs.MessageInbox.MessageInboxFragment;
import com.lorrodex.mentifi.ui.message.tabs.MessageSent.MessageSentFragment;
import com.lorrodex.mentifi.ui.profile.SimpleViewPagerAdapter;
import com.lorrodex.mentifi.utils.TriggerClassEvent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment {
  /**
   * A string resource ID, not text; setTitle hands it to the action bar, which resolves it.
   */
  public static final int TITLE = R.string.message;
  public static final String TAG = "MessageFragment";

  @BindView(R.id.tabs)
  TabLayout tabs;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  @BindView(R.id.root_view)
  RelativeLayout rootView;
  @BindView(R.id.floating_action)
  FloatingActionButton floatingAction;

  private SimpleViewPagerAdapter mAdapter;
  /**
   * Kept so the event handler can rebuild the adapter on the same child fragment manager that
   * initView used.
   */
  private FragmentManager mFragmentManager;

  public static MessageFragment newInstance() {
    Bundle args = new Bundle();
    MessageFragment fragment = new MessageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void setupPagerAdapter(FragmentManager fragmentManager) {
    // Each call makes a new adapter with new fragment instances, so a refresh replaces both tabs
    // rather than updating them.
    mAdapter = new SimpleViewPagerAdapter(fragmentManager);
    mAdapter.addFragment(new MessageInboxFragment(), "Inbox");
    mAdapter.addFragment(new MessageSentFragment(), "Sent");
    viewpager.setAdapter(mAdapter);
    tabs.setupWithViewPager(viewpager);
  }

  @Override
  public void initView(View view) {
    ButterKnife.bind(this, view);
    // The child manager is used because the tab fragments live inside this fragment.
    mFragmentManager = getChildFragmentManager();
    setupPagerAdapter(mFragmentManager);

    floatingAction.setOnClickListener((view1) ->
            startActivity(new Intent(context, MessageComposeActivity.class)));
  }

  @Override
  public void setTitle(ActionBar supportActionBar) {
    supportActionBar.setTitle(TITLE);
  }

  /**
   * Runs on the main thread because it replaces the pager adapter and shows a Crouton; the message
   * is shown only when the event carries one.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshData(TriggerClassEvent event) {
    setupPagerAdapter(mFragmentManager);
    if (event.getCroutonMessage() != null) {
      Crouton.makeText(activity, event.getCroutonMessage(), Style.INFO).show();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registered only between onStart and onStop, so refresh events posted while the fragment is
    // stopped are not delivered to it.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_message;
  }
}
