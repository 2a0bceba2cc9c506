/*
 * Supplies the screen's view object and binds the contract interfaces to MessageBoardPresenter and
 * MessageBoardInteractor. All three bindings are MessageBoardScope, so a component instance hands
 * out one of each.
 */
package com.lorrodex.mentifi.ui.message.board;

import dagger.Provides;

@dagger.Module
public class MessageBoardModule {
    private final MessageBoardContract.View view;

    /**
     * The view must be supplied here because Dagger has no way to construct it.
     */
    public MessageBoardModule(MessageBoardContract.View view) {
        this.view = view;
    }

    @Provides
    @MessageBoardScope
    MessageBoardContract.View view() {
        return view;
    }

    @Provides
    @MessageBoardScope
    MessageBoardContract.Interactor interactor(MessageBoardInteractor interactor) {
        return interactor;
    }

    @Provides
    @MessageBoardScope
    MessageBoardContract.Presenter presenter(MessageBoardPresenter presenter) {
        return presenter;
    }
}
