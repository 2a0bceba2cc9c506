/*
 * Component for the requested-network tab that supplies its presenter and shared preferences from
 * the module and the application component.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@NetworkRequestedScope
@Component(dependencies = MentifiApplicationComponent.class, modules = NetworkRequestedModule.class)
public interface NetworkRequestedComponent {
    NetworkRequestedContract.Presenter getPresenter();

    SharedPreferences getSharedPreferences();
}
