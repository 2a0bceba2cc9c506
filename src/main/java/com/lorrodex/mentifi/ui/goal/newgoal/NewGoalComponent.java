/*
 * Declares the new-goal dependency graph under NewGoalScope; it takes bindings from NewGoalModule
 * and MentifiApplicationComponent and exposes the shared preferences and the goal presenter.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@NewGoalScope
@Component(modules = NewGoalModule.class, dependencies = MentifiApplicationComponent.class)
public interface NewGoalComponent {
    SharedPreferences getSharedPreferences();

    NewGoalContract.Presenter getPresenter();
}
