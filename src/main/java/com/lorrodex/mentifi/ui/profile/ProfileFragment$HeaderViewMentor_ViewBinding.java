/*
 * Fills and clears the view fields of ProfileFragment.HeaderViewMentor. The constructor looks up
 * each of the seven header views under source by id and checks its type, failing at once if one is
 * absent. unbind later nulls the same fields so the holder no longer holds the views.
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

public class ProfileFragment$HeaderViewMentor_ViewBinding implements Unbinder  {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private ProfileFragment.HeaderViewMentor target;

    @UiThread
    public ProfileFragment$HeaderViewMentor_ViewBinding(ProfileFragment.HeaderViewMentor target, View source) {
        this.target = target;

        // The quoted field name serves only to label the error if this id is missing or has
        // another type.
        target.imageProfileMentor = Utils.findRequiredViewAsType(source, R.id.image_profile_mentor, "field 'imageProfileMentor'", CircleImageView.class);
        target.textProfileNameMentor = Utils.findRequiredViewAsType(source, R.id.text_profile_name_mentor, "field 'textProfileNameMentor'", ValidatedTextView.class);
        target.textProfileSexMentor = Utils.findRequiredViewAsType(source, R.id.text_profile_sex_mentor, "field 'textProfileSexMentor'", ValidatedTextView.class);
        target.textProfileCountMentor = Utils.findRequiredViewAsType(source, R.id.text_profile_count_mentor, "field 'textProfileCountMentor'", ValidatedTextView.class);
        target.textProfileEmailMentor = Utils.findRequiredViewAsType(source, R.id.text_profile_email_mentor, "field 'textProfileEmailMentor'", ValidatedTextView.class);
        target.textProfilePhoneMentor = Utils.findRequiredViewAsType(source, R.id.text_profile_phone_mentor, "field 'textProfilePhoneMentor'", ValidatedTextView.class);
        target.textProfilePhoneWorkMentor = Utils.findRequiredViewAsType(source, R.id.text_profile_phone_work_mentor, "field 'textProfilePhoneWorkMentor'", ValidatedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileFragment.HeaderViewMentor target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a later unbind sees null.
        this.target = null;

        target.imageProfileMentor = null;
        target.textProfileNameMentor = null;
        target.textProfileSexMentor = null;
        target.textProfileCountMentor = null;
        target.textProfileEmailMentor = null;
        target.textProfilePhoneMentor = null;
        target.textProfilePhoneWorkMentor = null;
    }

}
