/*
 * Connects PreferencesFragment's two ValidatedTextView fields and its edit action to the views
 * with ids text_like, text_mentor_preferability and action_edit, and nulls them on unbind.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.ValidatedTextView;

public class PreferencesFragment_ViewBinding implements Unbinder {
    private PreferencesFragment target;

    @UiThread
    public PreferencesFragment_ViewBinding(PreferencesFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.textLike = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'textLike'", ValidatedTextView.class);
        target.textMentorPreferability = Utils.findRequiredViewAsType(source, R.id.text_mentor_preferability, "field 'textMentorPreferability'", ValidatedTextView.class);
        target.actionEdit = Utils.findRequiredViewAsType(source, R.id.action_edit, "field 'actionEdit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferencesFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textLike = null;
        target.textMentorPreferability = null;
        target.actionEdit = null;
    }
}
