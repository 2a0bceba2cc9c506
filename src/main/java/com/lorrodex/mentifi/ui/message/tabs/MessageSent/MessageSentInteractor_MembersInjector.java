/*
 * Sets MessageSentInteractor's injected MentifiService field. It does this either from a stored
 * provider through injectMembers, or from a given value through the static injectMentifiService,
 * which the interactor factory calls directly.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSentInteractor_MembersInjector
    implements MembersInjector<MessageSentInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public MessageSentInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<MessageSentInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new MessageSentInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(MessageSentInteractor instance) {
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      MessageSentInteractor instance, MentifiService mentifiService) {
    // This writes the package-visible field directly, so the class must stay in the interactor's
    // package.
    instance.mentifiService = mentifiService;
  }
}
