/*
 * Declares the goal screen's scoped injection component, which depends on the application
 * component, installs GoalModule and exposes the presenter and SharedPreferences.
 */
package com.lorrodex.mentifi.ui.goal;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@GoalScope
@Component(
        dependencies = MentifiApplicationComponent.class,
        modules = {
                GoalModule.class
        }

)
public interface GoalComponent {

    GoalContract.Presenter getPresenter();

    SharedPreferences getSharedPreferences();
}
