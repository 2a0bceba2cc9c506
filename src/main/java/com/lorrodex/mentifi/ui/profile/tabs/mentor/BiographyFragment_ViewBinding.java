/*
 * Connects BiographyFragment's three view fields to the views with ids text_bio, text_hobby and
 * action_edit inside a root view, and clears them again on unbind.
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

public class BiographyFragment_ViewBinding implements Unbinder {
    private BiographyFragment target;

    @UiThread
    public BiographyFragment_ViewBinding(BiographyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view has another type.
        target.textBio = Utils.findRequiredViewAsType(source, R.id.text_bio, "field 'textBio'", ValidatedTextView.class);
        target.textHobby = Utils.findRequiredViewAsType(source, R.id.text_hobby, "field 'textHobby'", ValidatedTextView.class);
        target.action = Utils.findRequiredViewAsType(source, R.id.action_edit, "field 'action'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BiographyFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textBio = null;
        target.textHobby = null;
        target.action = null;
    }
}
