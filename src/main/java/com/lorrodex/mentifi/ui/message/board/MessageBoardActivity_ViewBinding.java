/*
 * Looks up each bound view of MessageBoardActivity by id, stores it in the matching field, and
 * clears those fields on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches any given root. Every lookup is required and type-checked,
 * so a missing id or a wrong view class fails at bind time rather than at first use.
 */
package com.lorrodex.mentifi.ui.message.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class MessageBoardActivity_ViewBinding implements Unbinder {
  private MessageBoardActivity target;

  @UiThread
  public MessageBoardActivity_ViewBinding(MessageBoardActivity target) {
    // Uses the decor view so that ids anywhere in the activity's content are found; setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageBoardActivity_ViewBinding(MessageBoardActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);
    target.mentorImage = Utils.findRequiredViewAsType(source, R.id.mentor_image, "field 'mentorImage'", CircleImageView.class);
    target.mentorName = Utils.findRequiredViewAsType(source, R.id.mentor_name, "field 'mentorName'", ValidatedTextView.class);
    target.menteeImage = Utils.findRequiredViewAsType(source, R.id.mentee_image, "field 'menteeImage'", CircleImageView.class);
    target.menteeName = Utils.findRequiredViewAsType(source, R.id.mentee_name, "field 'menteeName'", ValidatedTextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'textStatus'", ValidatedTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.inputMessage = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'inputMessage'", EditText.class);
    target.textAccept = Utils.findRequiredViewAsType(source, R.id.text_accept, "field 'textAccept'", TextView.class);
    target.textReject = Utils.findRequiredViewAsType(source, R.id.text_reject, "field 'textReject'", TextView.class);
    target.layoutActions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layoutActions'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBoardActivity target = this.target;
    // unbind may run only once; a second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are reset.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of them afterwards
    // throws a NullPointerException.
    target.progressBar = null;
    target.mentorImage = null;
    target.mentorName = null;
    target.menteeImage = null;
    target.menteeName = null;
    target.textStatus = null;
    target.recyclerView = null;
    target.inputMessage = null;
    target.textAccept = null;
    target.textReject = null;
    target.layoutActions = null;
    target.layoutContent = null;
  }
}
