/*
 * Connects BulletinFragment's tabs, viewpager and rootView fields to views found in the given root
 * view, and clears those fields again on unbind.
 */
package com.lorrodex.mentifi.ui.bulletin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class BulletinFragment_ViewBinding implements Unbinder {
  private BulletinFragment target;

  @UiThread
  public BulletinFragment_ViewBinding(BulletinFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, with the quoted field name in the
    // message, so a layout without these ids fails as soon as it is bound.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
    target.rootView = null;
  }
}
