/*
 * Creates a new MessageSentInteractor on each get and fills its MentifiService field from the
 * provider, which is asked again each time.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSentInteractor_Factory implements Factory<MessageSentInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public MessageSentInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public MessageSentInteractor get() {
    MessageSentInteractor instance = new MessageSentInteractor();
    MessageSentInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<MessageSentInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new MessageSentInteractor_Factory(mentifiServiceProvider);
  }

  /** Proxies {@link MessageSentInteractor#MessageSentInteractor()}. */
  public static MessageSentInteractor newMessageSentInteractor() {
    return new MessageSentInteractor();
  }
}
