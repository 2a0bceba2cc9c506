/*
 * Sets the service field on an already constructed MessageInboxInteractor. injectMembers takes the
 * service from the stored provider; the static helper takes it as an argument.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInboxInteractor_MembersInjector implements MembersInjector<MessageInboxInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public MessageInboxInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<MessageInboxInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new MessageInboxInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(MessageInboxInteractor instance) {
    // Queries the provider on every call, so each instance gets whatever the provider returns
    // then.
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(MessageInboxInteractor instance,
      MentifiService mentifiService) {
    // Writes the package-private field directly, which is why this class sits in the same package.
    instance.mentifiService = mentifiService;
  }
}
