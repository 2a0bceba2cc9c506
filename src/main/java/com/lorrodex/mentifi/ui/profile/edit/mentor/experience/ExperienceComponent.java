/*
 * Dagger component under ExperienceScope that builds the experience presenter from
 * ExperienceModule and from what the application component exports.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@ExperienceScope
@Component(
        dependencies = MentifiApplicationComponent.class,
        modules = ExperienceModule.class
)
public interface ExperienceComponent {

    ExperienceContract.Presenter getPresenter();

}
