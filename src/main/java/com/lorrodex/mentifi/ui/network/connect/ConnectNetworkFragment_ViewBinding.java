/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout, and lets
 * them be cleared again. The constructor assigns every field; each view is required, so a missing
 * id or a wrong type fails at bind time rather than when the view is first used. unbind nulls the
 * same fields so the fragment stops holding its views.
 */
package com.lorrodex.mentifi.ui.network.connect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.CustomRecyclerView;

import mabbas007.tagsedittext.TagsEditText;

public class ConnectNetworkFragment_ViewBinding implements Unbinder {
  private ConnectNetworkFragment target;

  @UiThread
  public ConnectNetworkFragment_ViewBinding(ConnectNetworkFragment target, View source) {
    this.target = target;

    // Each lookup names its field, so that a failure says which binding could not be made.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_goal, "field 'noResult'", TextView.class);
    target.searchName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'searchName'", EditText.class);
    target.tagsEdit = Utils.findRequiredViewAsType(source, R.id.tags_edit, "field 'tagsEdit'", TagsEditText.class);
    target.buttonClear = Utils.findRequiredViewAsType(source, R.id.button_clear, "field 'buttonClear'", Button.class);
    target.buttonSearch = Utils.findRequiredViewAsType(source, R.id.button_search, "field 'buttonSearch'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectNetworkFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootView = null;
    target.noResult = null;
    target.searchName = null;
    target.tagsEdit = null;
    target.buttonClear = null;
    target.buttonSearch = null;
  }
}
