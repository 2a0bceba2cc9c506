/*
 * Looks up the fragment's list view and empty-message text view in the inflated layout and writes
 * them into the fragment's fields. unbind clears those fields again, and it may run only once per
 * binding.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.CustomRecyclerView;

public class MessageInboxFragment_ViewBinding implements Unbinder {
  private MessageInboxFragment target;

  @UiThread
  public MessageInboxFragment_ViewBinding(MessageInboxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.mNoMessage = Utils.findRequiredViewAsType(source, R.id.no_task, "field 'mNoMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInboxFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoMessage = null;
  }
}
