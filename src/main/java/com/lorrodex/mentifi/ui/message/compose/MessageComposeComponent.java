/*
 * Declares the compose screen's graph, built from MessageComposeModule and the application
 * component, exposing only the presenter.
 */
package com.lorrodex.mentifi.ui.message.compose;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@MessageComposeScope
@Component(dependencies = MentifiApplicationComponent.class, modules = MessageComposeModule.class)
public interface MessageComposeComponent {
    MessageComposeContract.Presenter getPresenter();
}
