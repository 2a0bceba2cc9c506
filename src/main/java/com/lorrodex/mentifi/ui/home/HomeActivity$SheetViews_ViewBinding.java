/*
 * Fills the SheetViews fields from a view tree and clears them again: the constructor looks up
 * each id under source and casts the view to the field's type, and unbind sets every field to
 * null.
 */
package com.lorrodex.mentifi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity$SheetViews_ViewBinding implements Unbinder {
  private HomeActivity.SheetViews target;

  /**
   * Must run on the UI thread, as the annotation marks, because it reads the view hierarchy.
   */
  @UiThread
  public HomeActivity$SheetViews_ViewBinding(HomeActivity.SheetViews target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an
    // exception that names the field given in the string.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", CircleImageView.class);
    target.textProfileName = Utils.findRequiredViewAsType(source, R.id.text_profile_name, "field 'textProfileName'", ValidatedTextView.class);
    target.textProfileUniversity = Utils.findRequiredViewAsType(source, R.id.text_profile_university, "field 'textProfileUniversity'", ValidatedTextView.class);
    target.navProfile = Utils.findRequiredViewAsType(source, R.id.nav_profile, "field 'navProfile'", RelativeLayout.class);
    target.textSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'textSearch'", ValidatedTextView.class);
    target.navSearch = Utils.findRequiredViewAsType(source, R.id.nav_search, "field 'navSearch'", LinearLayout.class);
    target.navMessage = Utils.findRequiredViewAsType(source, R.id.nav_message, "field 'navMessage'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity.SheetViews target = this.target;
    // Unbind works only once; the target is cleared right after this check, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the sheet views.
    target.thumb = null;
    target.textProfileName = null;
    target.textProfileUniversity = null;
    target.navProfile = null;
    target.textSearch = null;
    target.navSearch = null;
    target.navMessage = null;
    target.btnCancel = null;
    target.navigation = null;
  }
}
