/*
 * Dagger component for the message board scope. It builds the presenter from MessageBoardModule
 * and from bindings exported by the application component.
 */
package com.lorrodex.mentifi.ui.message.board;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@MessageBoardScope
@Component (dependencies = MentifiApplicationComponent.class, modules = MessageBoardModule.class)
public interface MessageBoardComponent {
    MessageBoardContract.Presenter getPresenter();
}
