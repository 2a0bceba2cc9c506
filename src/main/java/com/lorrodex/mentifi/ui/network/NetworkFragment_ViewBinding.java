/*
 * Looks up the fragment's tabs, pager, root layout and action button in the inflated view and
 * assigns them to its fields, then clears them on unbind.
 */
package com.lorrodex.mentifi.ui.network;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class NetworkFragment_ViewBinding implements Unbinder {
  private NetworkFragment target;

  @UiThread
  public NetworkFragment_ViewBinding(NetworkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or refers to a view of
    // another type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.floatingAction = Utils.findRequiredViewAsType(source, R.id.floating_action, "field 'floatingAction'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.tabs = null;
    target.viewpager = null;
    target.rootView = null;
    target.floatingAction = null;
  }
}
