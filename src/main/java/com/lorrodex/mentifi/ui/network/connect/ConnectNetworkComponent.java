/*
 * Builds the connect-network presenter from its module, takes shared objects from the application
 * component, and holds the objects bound to its own scope.
 */
package com.lorrodex.mentifi.ui.network.connect;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@ConnectNetworkScope
@Component(dependencies = MentifiApplicationComponent.class, modules = ConnectNetworkModule.class)
public interface ConnectNetworkComponent {

    ConnectNetworkContract.Presenter getPresenter();
}
