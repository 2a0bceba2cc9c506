/*
 * Binds five views of a ProfileFragment from a given root view into the fragment's fields, and
 * clears them again. The constructor looks up each view by its resource ID and casts it to the
 * field's type. unbind nulls the same fields and drops the target, so each binding can be unbound
 * once and a second call throws.
 */
package com.lorrodex.mentifi.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

public class ProfileFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; null here marks the bindings as already
     * cleared.
     */
    private ProfileFragment target;

    @UiThread
    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;
        // Each lookup throws with the quoted field name if the ID is absent from source or the
        // view has another type, so binding stops at the first such view.
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind fails the check above.
        this.target = null;

        target.collapsingToolbar = null;
        target.appbarLayout = null;
        target.mTabs = null;
        target.mViewpager = null;
        target.layoutHeader = null;
    }
}
