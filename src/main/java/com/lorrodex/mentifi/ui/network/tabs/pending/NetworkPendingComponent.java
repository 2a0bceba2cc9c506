/*
 * Dagger component for the pending tab, built on the application component; it exposes the
 * presenter and the parent's SharedPreferences.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@NetworkPendingScope
@Component(
        modules = NetworkPendingModule.class,
        dependencies = MentifiApplicationComponent.class
)
public interface NetworkPendingComponent {
    NetworkPendingContract.Presenter getPresenter();
    SharedPreferences getSharedPreferences();
}
