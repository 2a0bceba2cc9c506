/*
 * Looks up each bound view of the activity by id and assigns it to the matching field, then clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view, so
 * the layout must already be set, as onCreate does with setContentView before ButterKnife.bind.
 */
package com.lorrodex.mentifi.ui.message.compose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.lorrodex.mentifi.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class MessageComposeActivity_ViewBinding implements Unbinder {
  private MessageComposeActivity target;

  @UiThread
  public MessageComposeActivity_ViewBinding(MessageComposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageComposeActivity_ViewBinding(MessageComposeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing from the
    // layout or the view has a different type.
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_compose_content, "field 'messageContent'", EditText.class);
    target.messageSubject = Utils.findRequiredViewAsType(source, R.id.message_compose_subject, "field 'messageSubject'", EditText.class);
    target.messageProgress = Utils.findRequiredViewAsType(source, R.id.message_detail_progress_bar, "field 'messageProgress'", MaterialProgressBar.class);
    target.messageSender = Utils.findRequiredViewAsType(source, R.id.message_compose_sender, "field 'messageSender'", TextView.class);
    target.tagsEdit = Utils.findRequiredViewAsType(source, R.id.tags_edit, "field 'tagsEdit'", AutoCompleteTextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'tagsLayout'", TagContainerLayout.class);
    target.messageWebContent = Utils.findRequiredViewAsType(source, R.id.message_webview_content, "field 'messageWebContent'", WebView.class);
    target.messageMore = Utils.findRequiredViewAsType(source, R.id.message_compose_more, "field 'messageMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageComposeActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so callbacks that touch them must not run
    // after unbinding.
    target.messageContent = null;
    target.messageSubject = null;
    target.messageProgress = null;
    target.messageSender = null;
    target.tagsEdit = null;
    target.tagsLayout = null;
    target.messageWebContent = null;
    target.messageMore = null;
  }
}
