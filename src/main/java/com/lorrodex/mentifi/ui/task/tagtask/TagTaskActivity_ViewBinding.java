/*
 * Butter Knife binding for TagTaskActivity. The constructor looks up its five views and assigns
 * them to the activity's fields; unbind clears them again. findRequiredViewAsType throws if an id
 * is missing or has the wrong type, and the field name in each call appears in that error.
 * onCreate triggers this through ButterKnife.bind after setContentView.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.CustomRecyclerView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TagTaskActivity_ViewBinding implements Unbinder {
  private TagTaskActivity target;

  @UiThread
  public TagTaskActivity_ViewBinding(TagTaskActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagTaskActivity_ViewBinding(TagTaskActivity target, View source) {
    this.target = target;

    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_normal, "field 'mSearchLayout'", RelativeLayout.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.connectedSearch, "field 'mSearch'", AutoCompleteTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_task, "field 'recyclerView'", CustomRecyclerView.class);
    target.noToDo = Utils.findRequiredViewAsType(source, R.id.no_to_do, "field 'noToDo'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagTaskActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchLayout = null;
    target.mSearch = null;
    target.recyclerView = null;
    target.noToDo = null;
    target.progressBar = null;
  }
}
