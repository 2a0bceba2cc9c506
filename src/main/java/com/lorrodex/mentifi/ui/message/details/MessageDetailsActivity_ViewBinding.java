/*
 * Wires the activity's view fields to views in its layout and clears them again. The constructor
 * looks up each id under a source view, and unbind nulls every field so the activity no longer
 * holds them. The one-argument constructor uses the window's decor view as the source, so it works
 * only after the content view is set.
 */
package com.lorrodex.mentifi.ui.message.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception that
    // names the quoted field.
    target.messageSubject = Utils.findRequiredViewAsType(source, R.id.message_detail_subject, "field 'messageSubject'", TextView.class);
    target.messageThumb = Utils.findRequiredViewAsType(source, R.id.message_detail_thumb, "field 'messageThumb'", CircleImageView.class);
    target.messageSender = Utils.findRequiredViewAsType(source, R.id.message_detail_sender, "field 'messageSender'", TextView.class);
    target.messageReceiver = Utils.findRequiredViewAsType(source, R.id.message_detail_receiver, "field 'messageReceiver'", TextView.class);
    target.messageDate = Utils.findRequiredViewAsType(source, R.id.message_detail_date, "field 'messageDate'", TextView.class);
    target.messageDetail = Utils.findRequiredViewAsType(source, R.id.message_detail_paragraph, "field 'messageDetail'", WebView.class);
    target.messageContainer = Utils.findRequiredViewAsType(source, R.id.message_detail_container, "field 'messageContainer'", LinearLayout.class);
    target.messageProgress = Utils.findRequiredViewAsType(source, R.id.message_detail_progress_bar, "field 'messageProgress'", MaterialProgressBar.class);
    target.messageEmpty = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'messageEmpty'", TextView.class);
    target.messageReply = Utils.findRequiredViewAsType(source, R.id.message_detail_reply, "field 'messageReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.messageSubject = null;
    target.messageThumb = null;
    target.messageSender = null;
    target.messageReceiver = null;
    target.messageDate = null;
    target.messageDetail = null;
    target.messageContainer = null;
    target.messageProgress = null;
    target.messageEmpty = null;
    target.messageReply = null;
  }
}
