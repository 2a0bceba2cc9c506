/*
 * Component for the new-progress screen. It depends on MentifiApplicationComponent, takes its
 * bindings from NewProgressModule, and exposes the scoped presenter and the shared
 * SharedPreferences.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@NewProgressScope
@Component(dependencies = MentifiApplicationComponent.class, modules = NewProgressModule.class)
public interface NewProgressComponent {
    NewProgressContract.Presenter getPresenter();
    SharedPreferences getSharedPreferences();
}
