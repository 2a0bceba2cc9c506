/*
 * Looks up the eight views DashboardFragment needs in a given root view and stores them in its
 * fields, and unbind clears them again.
 */
package com.lorrodex.mentifi.ui.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type, with the
   * field name in the message. A layout that drops one of these ids therefore fails when it is
   * bound, not when the field is first used.
   */
  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.textConnectedBusinessesStat = Utils.findRequiredViewAsType(source, R.id.textConnectedBusinessesStat, "field 'textConnectedBusinessesStat'", TextView.class);
    target.textLinkConnected = Utils.findRequiredViewAsType(source, R.id.textLinkConnected, "field 'textLinkConnected'", TextView.class);
    target.textPendingBusinessStat = Utils.findRequiredViewAsType(source, R.id.textPendingBusinessStat, "field 'textPendingBusinessStat'", TextView.class);
    target.textLinkPending = Utils.findRequiredViewAsType(source, R.id.textLinkPending, "field 'textLinkPending'", TextView.class);
    target.linearHeader = Utils.findRequiredViewAsType(source, R.id.linear_header, "field 'linearHeader'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pendingCard = Utils.findRequiredViewAsType(source, R.id.pendingCard, "field 'pendingCard'", LinearLayout.class);
    target.connectedCard = Utils.findRequiredViewAsType(source, R.id.connectedCard, "field 'connectedCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a later unbind hits the check above instead of clearing the
    // fields again.
    this.target = null;

    // Nulling the fields lets the views be freed while the fragment lives on; any use of them
    // after this throws NullPointerException.
    target.textConnectedBusinessesStat = null;
    target.textLinkConnected = null;
    target.textPendingBusinessStat = null;
    target.textLinkPending = null;
    target.linearHeader = null;
    target.recyclerView = null;
    target.pendingCard = null;
    target.connectedCard = null;
  }
}
