/*
 * Connects ExperienceFragment's five view fields to the views with ids recycler_view,
 * experience_add, no_experience, action_more_non_formal and text_non_formal, and nulls them on
 * unbind so the fragment holds no views once its view is destroyed.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.CustomRecyclerView;
import com.lorrodex.mentifi.utils.ValidatedTextView;

public class ExperienceFragment_ViewBinding implements Unbinder {
    private ExperienceFragment target;

    @UiThread
    public ExperienceFragment_ViewBinding(ExperienceFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view is not
        // the given class; recycler_view must be a CustomRecyclerView, not a plain RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
        target.addExperience = Utils.findRequiredViewAsType(source, R.id.experience_add, "field 'addExperience'", TextView.class);
        target.noExperience = Utils.findRequiredViewAsType(source, R.id.no_experience, "field 'noExperience'", TextView.class);
        target.actionMoreNonFormal = Utils.findRequiredViewAsType(source, R.id.action_more_non_formal, "field 'actionMoreNonFormal'", ImageButton.class);
        target.textNonFormal = Utils.findRequiredViewAsType(source, R.id.text_non_formal, "field 'textNonFormal'", ValidatedTextView.class);
    }

    /**
     * Any subclass overriding unbind must call this version so these fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExperienceFragment target = this.target;
        // target is nulled on the first call, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.addExperience = null;
        target.noExperience = null;
        target.actionMoreNonFormal = null;
        target.textNonFormal = null;
    }
}
