/*
 * Dagger component for the tag-task screen in the TagTaskScope, built on the application component
 * and TagTaskModule; it exposes only the presenter.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@TagTaskScope
@Component(dependencies = MentifiApplicationComponent.class,
modules = TagTaskModule.class)
public interface TagTaskComponent {
    TagTaskContract.Presenter getPresenter();
}
