/*
 * Dagger component for the sent-messages screen; it depends on the application component and
 * exposes only the presenter.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@MessageSentScope
@Component(dependencies = MentifiApplicationComponent.class, modules = MessageSentModule.class)
public interface MessageSentComponent {
    MessageSentContract.Presenter getPresenter();
}
