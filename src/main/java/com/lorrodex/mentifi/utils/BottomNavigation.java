/*
 * Builds a single bottom bar view from a layout and attaches it to the bottom of a RelativeLayout.
 * with() caches one instance per activity. The bar itself is static, so every construction
 * inflates a new bar that replaces the shared one. Selecting any tab plays a slide-down animation
 * on the bar. attachTo detaches the bar from any earlier parent first, so the same bar can move
 * between layouts.
 */
package com.lorrodex.mentifi.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.lorrodex.mentifi.R;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

public class BottomNavigation {

    public static final int TAB_HOME = 0;

    public static final int TAB_NETWORK = 1;

    public static final int TAB_PROFILE = 4;

    private final Activity activity;
    /**
     * Static, so get() on any instance returns the bar inflated by the most recent constructor.
     */
    private static BottomBar bottomBar;
    private static BottomNavigation instance;

    public BottomNavigation(Activity activity) {

        if (activity == null)
            throw new IllegalArgumentException("Activity must not be null.");

        this.activity = activity;


        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent; attachTo supplies the layout params later.
        bottomBar = (BottomBar) layoutInflater.inflate(R.layout.layout_bottombar, null);

        for (int i = 0; i < bottomBar.getTabCount(); i++) {
            BottomBarTab tab = bottomBar.getTabAtPosition(i);
            tab.setGravity(Gravity.CENTER);
        }

        // Logs the selected tab id and replays the slide-down animation on every selection.
        bottomBar.setOnTabSelectListener(tabId -> {
            Log.d("kememdiknas", "addListener: " + tabId);
            animate(activity);
        });

    }

    private void animate(Activity activity) {

        Animation animation = AnimationUtils.loadAnimation(
            activity.getApplicationContext(), R.anim.slide_down);
        bottomBar.startAnimation(animation);

    }


    /**
     * Only the latest activity passed is kept; calls from the same activity return the same
     * instance, and a different activity gets a new instance bound to it.
     */
    public static BottomNavigation with(Activity activity) {

        if (instance == null || instance.activity != activity)
            instance = new BottomNavigation(activity);

        return instance;
    }

    public BottomBar get() {
        return bottomBar;
    }


    public void attachTo(RelativeLayout relativeLayout) {

        if (relativeLayout == null) {
            throw new IllegalArgumentException("Relative Layout must not be null.");
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            getDp(50));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // A view can have only one parent, and addView throws if the bar is still attached
        // elsewhere.
        if (bottomBar.getParent() != null) {
            ((ViewGroup) bottomBar.getParent()).removeView(bottomBar);
        }

        relativeLayout.addView(bottomBar, params);
    }


    private int getDp(int dp) {
        // Converts dp to pixels with the screen density, truncating the result. For example, 50 dp
        // at density 2.0 gives 100 px for the bar height.
        return (int) (dp * (activity.getResources().getDisplayMetrics().density));
    }

}
