/*
 * Dagger component for task editing that draws shared bindings from the application component and
 * exposes only the presenter.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@EditTaskScope
@Component(dependencies = MentifiApplicationComponent.class, modules = EditTaskModule.class)
public interface EditTaskComponent {

    EditTaskContract.Presenter getPresenter();

}
