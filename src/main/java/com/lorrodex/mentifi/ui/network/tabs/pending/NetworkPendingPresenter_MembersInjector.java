/*
 * Fills the three injectable fields of a NetworkPendingPresenter from providers given at
 * construction. injectMembers asks each provider for a value, in the order view, interactor,
 * validation, and passes each to a static setter that writes the field directly. The setters can
 * also be called alone to set one field.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkPendingPresenter_MembersInjector implements MembersInjector<NetworkPendingPresenter> {
  private final Provider<NetworkPendingContract.View> mViewProvider;

  private final Provider<NetworkPendingContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public NetworkPendingPresenter_MembersInjector(
      Provider<NetworkPendingContract.View> mViewProvider,
      Provider<NetworkPendingContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  public static MembersInjector<NetworkPendingPresenter> create(
      Provider<NetworkPendingContract.View> mViewProvider,
      Provider<NetworkPendingContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new NetworkPendingPresenter_MembersInjector(
        mViewProvider, mInteractorProvider, mValidationProvider);
  }

  @Override
  public void injectMembers(NetworkPendingPresenter instance) {
    // Values are fetched at injection time, not at construction, so whether presenters share an
    // instance depends only on each provider.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectMValidation(instance, mValidationProvider.get());
  }

  public static void injectMView(
      NetworkPendingPresenter instance, NetworkPendingContract.View mView) {
    // Plain field write with no check, so a null from the provider is stored as is.
    instance.mView = mView;
  }

  public static void injectMInteractor(
      NetworkPendingPresenter instance, NetworkPendingContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }

  public static void injectMValidation(
      NetworkPendingPresenter instance, MentifiValidation mValidation) {
    instance.mValidation = mValidation;
  }
}
