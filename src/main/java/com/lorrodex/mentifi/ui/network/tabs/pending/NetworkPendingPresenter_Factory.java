/*
 * Builds NetworkPendingPresenter for Dagger. get() constructs it and then injects the view, the
 * interactor and the validation helper, in that order, each taken from its own provider on every
 * call. create only wraps the three providers. newNetworkPendingPresenter returns an instance with
 * every field still null.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkPendingPresenter_Factory implements Factory<NetworkPendingPresenter> {
  private final Provider<NetworkPendingContract.View> mViewProvider;

  private final Provider<NetworkPendingContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public NetworkPendingPresenter_Factory(Provider<NetworkPendingContract.View> mViewProvider,
      Provider<NetworkPendingContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  @Override
  public NetworkPendingPresenter get() {
    // The instance is created first and filled field by field, so its constructor cannot use any
    // injected value.
    NetworkPendingPresenter instance = new NetworkPendingPresenter();
    NetworkPendingPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    // The interactor provider goes through NetworkPendingModule_MInteractorFactory, which rejects
    // a null interactor.
    NetworkPendingPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    NetworkPendingPresenter_MembersInjector.injectMValidation(instance, mValidationProvider.get());
    return instance;
  }

  public static Factory<NetworkPendingPresenter> create(
      Provider<NetworkPendingContract.View> mViewProvider,
      Provider<NetworkPendingContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new NetworkPendingPresenter_Factory(mViewProvider, mInteractorProvider, mValidationProvider);
  }

  public static NetworkPendingPresenter newNetworkPendingPresenter() {
    return new NetworkPendingPresenter();
  }
}
