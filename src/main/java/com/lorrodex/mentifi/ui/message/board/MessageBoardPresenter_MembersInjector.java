/*
 * Sets MessageBoardPresenter's view and interactor fields on an already-built instance.
 * injectMembers pulls one value from each provider and delegates to the static setters, which the
 * factory also calls directly.
 */
package com.lorrodex.mentifi.ui.message.board;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBoardPresenter_MembersInjector
    implements MembersInjector<MessageBoardPresenter> {
  private final Provider<MessageBoardContract.View> viewProvider;

  private final Provider<MessageBoardContract.Interactor> interactorProvider;

  public MessageBoardPresenter_MembersInjector(
      Provider<MessageBoardContract.View> viewProvider,
      Provider<MessageBoardContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MessageBoardPresenter> create(
      Provider<MessageBoardContract.View> viewProvider,
      Provider<MessageBoardContract.Interactor> interactorProvider) {
    return new MessageBoardPresenter_MembersInjector(viewProvider, interactorProvider);
  }

  @Override
  public void injectMembers(MessageBoardPresenter instance) {
    // Each provider is queried once per call, so scoped bindings yield the same view and
    // interactor on repeated injections.
    injectView(instance, viewProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectView(MessageBoardPresenter instance, MessageBoardContract.View view) {
    // Plain field assignment; it relies on the field being package-private and this class sharing
    // the presenter's package.
    instance.view = view;
  }

  public static void injectInteractor(
      MessageBoardPresenter instance, MessageBoardContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
