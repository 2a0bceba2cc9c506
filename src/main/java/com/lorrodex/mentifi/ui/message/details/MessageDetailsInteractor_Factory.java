/*
 * Creates MessageDetailsInteractor instances. get constructs one and injects the service from the
 * provider, so every get returns a new interactor. The component ends up with a single interactor
 * only because it wraps this factory in a memoizing scoped provider.
 */
package com.lorrodex.mentifi.ui.message.details;

import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsInteractor_Factory implements Factory<MessageDetailsInteractor> {
  private final Provider<MentifiService> mentifiServiceProvider;

  public MessageDetailsInteractor_Factory(Provider<MentifiService> mentifiServiceProvider) {
    this.mentifiServiceProvider = mentifiServiceProvider;
  }

  @Override
  public MessageDetailsInteractor get() {
    MessageDetailsInteractor instance = new MessageDetailsInteractor();
    MessageDetailsInteractor_MembersInjector.injectMentifiService(instance, mentifiServiceProvider.get());
    return instance;
  }

  public static Factory<MessageDetailsInteractor> create(Provider<MentifiService> mentifiServiceProvider) {
    return new MessageDetailsInteractor_Factory(mentifiServiceProvider);
  }

  /**
   * Returns an interactor without its service set, so a caller must inject the service before use.
   */
  public static MessageDetailsInteractor newMessageDetailsInteractor() {
    return new MessageDetailsInteractor();
  }
}
