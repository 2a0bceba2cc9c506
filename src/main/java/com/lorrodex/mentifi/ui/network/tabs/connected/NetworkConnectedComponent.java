/*
 * Declares the connected-network screen's dependency graph, scoped with NetworkConnectedScope and
 * fed by NetworkConnectedModule and the application component; it exposes the presenter and shared
 * preferences.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@NetworkConnectedScope
@Component(modules = NetworkConnectedModule.class, dependencies = MentifiApplicationComponent.class)
public interface NetworkConnectedComponent {

    SharedPreferences getSharedPreferences();

    NetworkConnectedContract.Presenter getPresenter();

}
