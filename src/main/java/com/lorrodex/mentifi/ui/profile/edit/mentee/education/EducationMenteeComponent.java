/*
 * Builds the edit-education presenter from EducationMenteeModule in its own scope, taking shared
 * dependencies from the application component.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@EducationMenteeScope
@Component(
    modules = EducationMenteeModule.class,
    dependencies = MentifiApplicationComponent.class
)
public interface EducationMenteeComponent {
    EducationMenteeContract.Presenter getPresenter();
}
