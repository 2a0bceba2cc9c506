/*
 * Connects GoalFragment's annotated fields to views in the inflated layout and sends FAB clicks to
 * onViewClicked. unbind undoes this by nulling the fields and detaching the click listener, and it
 * can run only once.
 */
package com.lorrodex.mentifi.ui.goal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.CustomRecyclerView;

public class GoalFragment_ViewBinding implements Unbinder {
  private GoalFragment target;

  /**
   * The FAB view is kept so that unbind can remove its click listener.
   */
  private View view2131230901;

  @UiThread
  public GoalFragment_ViewBinding(final GoalFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing from the layout or the view has
    // another type. The quoted text names the field in that error.
    target.mGoalSearch = Utils.findRequiredViewAsType(source, R.id.goalSearch, "field 'mGoalSearch'", AutoCompleteTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_goal, "field 'recyclerView'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_new_goal, "field 'mFabNewGoal' and method 'onViewClicked'");
    target.mFabNewGoal = Utils.castView(view, R.id.fab_new_goal, "field 'mFabNewGoal'", FloatingActionButton.class);
    view2131230901 = view;
    // A debouncing listener drops clicks that follow too closely on one another, so a double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.searchBorder = Utils.findRequiredViewAsType(source, R.id.rl_search_normal, "field 'searchBorder'", RelativeLayout.class);
    target.noGoal = Utils.findRequiredViewAsType(source, R.id.no_goal, "field 'noGoal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalFragment target = this.target;
    // Clearing target first makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoalSearch = null;
    target.recyclerView = null;
    target.mFabNewGoal = null;
    target.searchBorder = null;
    target.noGoal = null;

    // The listener holds the fragment, so detaching it releases that reference.
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
  }
}
