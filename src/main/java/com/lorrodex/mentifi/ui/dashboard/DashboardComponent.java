/*
 * Declares the dashboard component, scoped to DashboardScope, which gives the fragment its
 * presenter and the application's SharedPreferences.
 */
package com.lorrodex.mentifi.ui.dashboard;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@DashboardScope
@Component(modules = DashboardModule.class, dependencies = MentifiApplicationComponent.class)
public interface DashboardComponent {

    DashboardContract.Presenter getPresenter();
    SharedPreferences getSharedPreferences();
}
