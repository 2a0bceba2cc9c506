/*
 * Fills and clears the six view fields of ProfileFragment.HeaderView. The constructor looks each
 * view up by id under source and checks its type, failing if one is absent. unbind nulls the same
 * fields and may run only once.
 */
package com.lorrodex.mentifi.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment$HeaderView_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a later unbind uses this to detect the repeat.
     */
    private ProfileFragment.HeaderView target;

    @UiThread
    public ProfileFragment$HeaderView_ViewBinding(ProfileFragment.HeaderView target, View source) {
        this.target = target;

        // Each quoted field name labels the error if that id is missing or has the wrong type.
        target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
        target.textProfileName = Utils.findRequiredViewAsType(source, R.id.text_profile_name, "field 'textProfileName'", ValidatedTextView.class);
        target.textProfileSex = Utils.findRequiredViewAsType(source, R.id.text_profile_sex, "field 'textProfileSex'", ValidatedTextView.class);
        target.textProfileCount = Utils.findRequiredViewAsType(source, R.id.text_profile_count, "field 'textProfileCount'", ValidatedTextView.class);
        target.textProfileEmail = Utils.findRequiredViewAsType(source, R.id.text_profile_email, "field 'textProfileEmail'", ValidatedTextView.class);
        target.textProfilePhone = Utils.findRequiredViewAsType(source, R.id.text_profile_phone, "field 'textProfilePhone'", ValidatedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileFragment.HeaderView target = this.target;
        // A repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageProfile = null;
        target.textProfileName = null;
        target.textProfileSex = null;
        target.textProfileCount = null;
        target.textProfileEmail = null;
        target.textProfilePhone = null;
    }

}
