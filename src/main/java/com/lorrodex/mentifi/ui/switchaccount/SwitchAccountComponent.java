/*
 * Dagger component for the account-switch screen: it builds the presenter from SwitchAccountModule
 * and the application component's bindings under SwitchAccountScope.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@SwitchAccountScope
@Component(dependencies = MentifiApplicationComponent.class,
        modules = SwitchAccountModule.class)
public interface SwitchAccountComponent {
    SwitchAccountContract.Presenter getPresenter();
}
