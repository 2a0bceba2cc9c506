/*
 * Dagger component scoped to the edit-profile screen; it exposes the presenter, built from
 * EditProfileModule plus the application component.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@EditProfileScope
@Component(
        modules = EditProfileModule.class,
        dependencies = MentifiApplicationComponent.class
)
public interface EditProfileComponent {
    EditProfileContract.Presenter getPresenter();
}
