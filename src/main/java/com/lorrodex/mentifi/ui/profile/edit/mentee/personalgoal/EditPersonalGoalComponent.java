/*
 * Declares the per-screen graph under its own scope. Its module supplies the view, interactor and
 * presenter, and the application component supplies shared dependencies such as the network
 * service.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@EditPersonalGoalScope
@Component(dependencies = MentifiApplicationComponent.class, modules = EditPersonalGoalModule.class)
public interface EditPersonalGoalComponent {
    EditPersonalGoalContract.Presenter getPresenter();
}
