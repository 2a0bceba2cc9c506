/*
 * Declares the inbox DI graph, built from MessageInboxModule plus the application component's
 * exposed bindings, scoped to MessageInboxScope, and exposing the inbox presenter.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@MessageInboxScope
@Component(modules = MessageInboxModule.class, dependencies = MentifiApplicationComponent.class)
public interface MessageInboxComponent {

    MessageInboxContract.Presenter getPresenter();
}
