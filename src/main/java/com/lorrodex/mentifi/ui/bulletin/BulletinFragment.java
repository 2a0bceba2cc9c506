/*
 * Builds the bulletin screen: initView binds the views, then fills a ViewPager with two child
 * pages and links the TabLayout to it. setTitle and getFragmentLayout give the base fragment its
 * title and its layout.
 */
package com.lorrodex.mentifi.ui.bulletin;

import android.os.Bundle;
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
import com.lorrodex.mentifi.ui.bulletin.tabs.FragmentNetworkBulletin;
import com.lorrodex.mentifi.ui.bulletin.tabs.FragmentPersonalBulletin;
import com.lorrodex.mentifi.ui.profile.SimpleViewPagerAdapter;

/**
 * Hosts two tabs, network and personal bulletins, in a ViewPager whose pages are backed by this
 * fragment's child fragment manager.
 */
public class BulletinFragment extends BaseFragment {
    public static final String TAG = "BulletinFragment";
    public static final int TITLE = R.string.bulletin;

    /**
     * ButterKnife fills these fields in initView, so they are null before that call.
     */
    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.root_view) RelativeLayout rootView;

    private SimpleViewPagerAdapter mAdapter;
    private FragmentManager mFragmentManager;

    public static BulletinFragment newInstance() {
        Bundle args = new Bundle();
        BulletinFragment fragment = new BulletinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tab order follows the addFragment calls, so "Connections" is the first tab and "Personal"
     * the second.
     */
    private void setupPagerAdapter(FragmentManager fragmentManager) {
        mAdapter = new SimpleViewPagerAdapter(fragmentManager);
        mAdapter.addFragment(new FragmentNetworkBulletin(), "Connections");
        mAdapter.addFragment(new FragmentPersonalBulletin(), "Personal");
        viewpager.setAdapter(mAdapter);
        // This must run after setAdapter so the TabLayout builds one tab per adapter page, using
        // the titles passed to addFragment.
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public void initView(View view) {
        // Binding has to come first because setupPagerAdapter reads viewpager and tabs.
        ButterKnife.bind(this, view);
        // The pager uses the child fragment manager, so the page fragments belong to this
        // fragment.
        mFragmentManager = getChildFragmentManager();
        setupPagerAdapter(mFragmentManager);
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        // Uses the same string resource as TITLE.
        actionBar.setTitle(R.string.bulletin);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_bulletin;
    }
}
