/*
 * Builds the completed-tasks screen's graph from CompleteTaskModule and the application component,
 * and exposes the scoped presenter and the shared preferences.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@CompleteTaskScope
@Component( modules = CompleteTaskModule.class, dependencies = MentifiApplicationComponent.class)
public interface CompleteTaskComponent {

    CompleteTaskContract.Presenter getPresenter();

    SharedPreferences getSharedPreferences();
}
