/*
 * Sets the interactor's mentifiService field. The factory calls the static injectMentifiService
 * directly, while injectMembers fetches a value from the provider first.
 */
package com.lorrodex.mentifi.ui.message.details;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsInteractor_MembersInjector
    implements MembersInjector<MessageDetailsInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public MessageDetailsInteractor_MembersInjector(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  public static MembersInjector<MessageDetailsInteractor> create(
      Provider<MentifiService> mentifiServiceProvider) {
    return new MessageDetailsInteractor_MembersInjector(mentifiServiceProvider);
  }

  @Override
  public void injectMembers(MessageDetailsInteractor instance) {
    // Each call asks the provider again, so whether instances share a service depends on that
    // provider.
    injectMentifiService(instance, mentifiServiceProvider.get());
  }

  public static void injectMentifiService(MessageDetailsInteractor instance,
      MentifiService mentifiService) {
    instance.mentifiService = mentifiService;
  }
}
