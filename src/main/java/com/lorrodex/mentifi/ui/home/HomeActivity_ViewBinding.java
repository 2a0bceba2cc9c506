/*
 * Connects a HomeActivity to four views in its layout: the constructor looks each one up by id in
 * a root view and stores it in the activity's field, and unbind clears those fields again.
 * Construction must happen after the layout is set, and unbind may run only once per binding.
 */
package com.lorrodex.mentifi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.roughike.bottombar.BottomBar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class HomeActivity_ViewBinding implements Unbinder {
   private HomeActivity target;

   @UiThread
   public HomeActivity_ViewBinding(HomeActivity activity) {
      // Uses the window's decor view as the root, so the lookups search the whole activity layout.
      this(activity, activity.getWindow().getDecorView());
   }

   @UiThread
   public HomeActivity_ViewBinding(HomeActivity target, View source) {
      this.target = target;
      target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", FrameLayout.class);
      target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
      target.activityHome = Utils.findRequiredViewAsType(source, R.id.activityHome, "field 'activityHome'", RelativeLayout.class);
      target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      HomeActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mainContainer = null;
         target.bottomBar = null;
         target.activityHome = null;
         target.progressBar = null;
      }
   }
}
