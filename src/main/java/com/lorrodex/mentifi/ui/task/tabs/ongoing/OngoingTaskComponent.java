/*
 * Declares the ongoing-task graph, scoped to OngoingTaskScope and built on the application
 * component and OngoingTaskModule; it exposes the presenter and SharedPreferences.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@OngoingTaskScope
@Component(dependencies = MentifiApplicationComponent.class, modules = OngoingTaskModule.class)
public interface OngoingTaskComponent {

  OngoingTaskContract.Presenter getPresenter();

  SharedPreferences getSharedPreferences();

}
