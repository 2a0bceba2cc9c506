/*
 * Binds the fragment's list and no-message text fields to views found by id in the given root, and
 * clears both fields on unbind.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.CustomRecyclerView;

public class MessageSentFragment_ViewBinding implements Unbinder {
  private MessageSentFragment target;

  @UiThread
  public MessageSentFragment_ViewBinding(MessageSentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.mNoMessage = Utils.findRequiredViewAsType(source, R.id.no_task, "field 'mNoMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSentFragment target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoMessage = null;
  }
}
