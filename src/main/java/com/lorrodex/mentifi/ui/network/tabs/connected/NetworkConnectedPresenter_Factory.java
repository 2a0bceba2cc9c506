/*
 * Builds NetworkConnectedPresenter instances. get creates one through the no-argument constructor,
 * then fills its view, interactor and validation fields from the three providers, using the
 * members injector's static setters.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectedPresenter_Factory implements Factory<NetworkConnectedPresenter> {
  private final Provider<NetworkConnectedContract.View> mViewProvider;

  private final Provider<NetworkConnectedContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public NetworkConnectedPresenter_Factory(
      Provider<NetworkConnectedContract.View> mViewProvider,
      Provider<NetworkConnectedContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  @Override
  public NetworkConnectedPresenter get() {
    // Each call returns a new presenter and queries every provider again, so whether the view and
    // interactor are shared depends on how those providers are scoped.
    NetworkConnectedPresenter instance = new NetworkConnectedPresenter();
    NetworkConnectedPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    NetworkConnectedPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    NetworkConnectedPresenter_MembersInjector.injectMValidation(instance, mValidationProvider.get());
    return instance;
  }

  public static Factory<NetworkConnectedPresenter> create(
      Provider<NetworkConnectedContract.View> mViewProvider,
      Provider<NetworkConnectedContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new NetworkConnectedPresenter_Factory(mViewProvider, mInteractorProvider, mValidationProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null; they must be set before the
   * presenter is used.
   */
  public static NetworkConnectedPresenter newNetworkConnectedPresenter() {
    return new NetworkConnectedPresenter();
  }
}
