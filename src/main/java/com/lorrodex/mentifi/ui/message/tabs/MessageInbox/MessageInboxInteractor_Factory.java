/*
 * Builds a MessageInboxInteractor for the injection graph. It constructs the object and then sets
 * its service field from the provider, so each get returns a new instance holding whatever service
 * the provider yields at that moment.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageInboxInteractor_Factory implements Factory<MessageInboxInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public MessageInboxInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public MessageInboxInteractor get() {
    MessageInboxInteractor instance = new MessageInboxInteractor();
    // Field injection has to follow construction because the constructor takes no arguments;
    // skipping it leaves the service null.
    MessageInboxInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<MessageInboxInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new MessageInboxInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * Returns an instance with no service set, so it must be injected before use.
   */
  public static MessageInboxInteractor newMessageInboxInteractor() {
    return new MessageInboxInteractor();
  }
}
