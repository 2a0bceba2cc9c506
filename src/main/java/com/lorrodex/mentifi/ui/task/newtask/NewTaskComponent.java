/*
 * Declares the new-task screen's injector, scoped to NewTaskScope, built from NewTaskModule plus
 * the application component, whose shared preferences it re-exposes.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@NewTaskScope
@Component(
        modules = {NewTaskModule.class},
        dependencies = {MentifiApplicationComponent.class}
)
public interface NewTaskComponent {

    NewTaskContract.Presenter getPresenter();

    SharedPreferences getSharedPreferences();
}
