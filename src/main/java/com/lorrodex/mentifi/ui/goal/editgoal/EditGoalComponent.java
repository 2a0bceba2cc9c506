/*
 * Declares the edit-goal Dagger component, built from EditGoalModule and the application
 * component's bindings, which hands out the presenter under EditGoalScope.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@EditGoalScope
@Component(modules = EditGoalModule.class, dependencies = {MentifiApplicationComponent.class})
public interface EditGoalComponent {

    EditGoalContract.Presenter getPresenter();

}
