/*
 * Dagger component, depending on the application component, that builds the education presenter
 * graph.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@EducationScope
@Component(dependencies = MentifiApplicationComponent.class, modules = EducationModule.class)
public interface EducationComponent {

    EducationContract.Presenter getPresenter();

}
