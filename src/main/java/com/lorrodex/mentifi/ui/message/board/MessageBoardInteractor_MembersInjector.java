/*
 * Fills MessageBoardInteractor's injected field after construction. injectMembers pulls a service
 * from the provider and hands it to the static injectMentifiService, which the factory also calls
 * directly.
 */
package com.lorrodex.mentifi.ui.message.board;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBoardInteractor_MembersInjector
    implements MembersInjector<MessageBoardInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public MessageBoardInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<MessageBoardInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new MessageBoardInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(MessageBoardInteractor instance) {
    // Asks the provider on every call, so whether the same service is reused depends on the
    // provider's own scoping.
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(
      MessageBoardInteractor instance, MentifiService mentifiService) {
    // A direct field write, which works because the field is package-private and this class shares
    // its package.
    instance.mentifiService = mentifiService;
  }
}
