/*
 * Creates MessageBoardInteractor instances for Dagger. Each get() calls the no-argument
 * constructor, then sets the service field through the members injector with a value pulled from
 * the provider. No instance is cached here; any scoping is applied by whoever wraps this factory.
 */
package com.lorrodex.mentifi.ui.message.board;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoardInteractor_Factory implements Factory<MessageBoardInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public MessageBoardInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public MessageBoardInteractor get() {
    // Construction comes first because the service is field-injected and can only be set on an
    // existing object.
    MessageBoardInteractor instance = newMessageBoardInteractor();
    MessageBoardInteractor_MembersInjector.injectMentifiService(
        instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<MessageBoardInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    // Static entry point that wraps the given provider in a new factory.
    return new MessageBoardInteractor_Factory(mentifiServiceProvider);
  }

  public static MessageBoardInteractor newMessageBoardInteractor() {
    return new MessageBoardInteractor();
  }
}
