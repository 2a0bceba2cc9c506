/*
 * Dagger component for the network screen, bound to NetworkScope. It takes MentifiService from
 * MentifiApplicationComponent and exposes only the presenter.
 */
package com.lorrodex.mentifi.ui.network;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@NetworkScope
@Component(dependencies = {MentifiApplicationComponent.class}, modules = {NetworkModule.class})
public interface NetworkComponent {
    NetworkContract.Presenter getPresenter();
}
