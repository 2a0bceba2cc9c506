/*
 * Connects the requested tab's fragment to its layout: the recycler view and search view are
 * fetched from the source view by id and written into the fragment's fields, which unbind later
 * nulls so the fragment stops holding the views.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

/**
 * Binds NetworkRequestedFragment's views from the inflated layout. Each lookup throws if the id is missing or the view
 * has a different type.
 */
public class NetworkRequestedFragment_ViewBinding implements Unbinder {
  private NetworkRequestedFragment target;

  @UiThread
  public NetworkRequestedFragment_ViewBinding(NetworkRequestedFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkRequestedFragment target = this.target;
    // Bindings are one-shot: after unbind has run, target is null and calling it again throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.searchView = null;
  }
}
