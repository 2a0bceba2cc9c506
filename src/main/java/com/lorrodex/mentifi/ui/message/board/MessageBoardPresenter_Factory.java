/*
 * Creates MessageBoardPresenter instances for Dagger. get() calls the empty constructor, then
 * injects the view and the interactor from their providers before returning. This means no
 * presenter method can run with either field unset.
 */
package com.lorrodex.mentifi.ui.message.board;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoardPresenter_Factory implements Factory<MessageBoardPresenter> {
  private final Provider<MessageBoardContract.View> viewProvider;

  private final Provider<MessageBoardContract.Interactor> interactorProvider;

  public MessageBoardPresenter_Factory(
      Provider<MessageBoardContract.View> viewProvider,
      Provider<MessageBoardContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageBoardPresenter get() {
    MessageBoardPresenter instance = newMessageBoardPresenter();
    // Both fields are assigned before the instance escapes; their relative order doesn't matter
    // because they are independent writes.
    MessageBoardPresenter_MembersInjector.injectView(instance, viewProvider.get());
    MessageBoardPresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static Factory<MessageBoardPresenter> create(
      Provider<MessageBoardContract.View> viewProvider,
      Provider<MessageBoardContract.Interactor> interactorProvider) {
    return new MessageBoardPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Static construction helper, shared by get() and any code that needs a bare, uninjected
   * presenter.
   */
  public static MessageBoardPresenter newMessageBoardPresenter() {
    return new MessageBoardPresenter();
  }
}
