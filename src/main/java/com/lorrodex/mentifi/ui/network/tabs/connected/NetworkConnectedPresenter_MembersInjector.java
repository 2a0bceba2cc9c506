/*
 * Fills the three field-injected dependencies of an existing NetworkConnectedPresenter.
 * injectMembers pulls one value from each provider and assigns them in the order view, interactor,
 * validation. Each static inject method writes a single field, and the presenter factory also
 * calls these methods after construction.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkConnectedPresenter_MembersInjector
    implements MembersInjector<NetworkConnectedPresenter> {
  private final Provider<NetworkConnectedContract.View> mViewProvider;

  private final Provider<NetworkConnectedContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public NetworkConnectedPresenter_MembersInjector(
      Provider<NetworkConnectedContract.View> mViewProvider,
      Provider<NetworkConnectedContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  public static MembersInjector<NetworkConnectedPresenter> create(
      Provider<NetworkConnectedContract.View> mViewProvider,
      Provider<NetworkConnectedContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new NetworkConnectedPresenter_MembersInjector(
        mViewProvider, mInteractorProvider, mValidationProvider);
  }

  /**
   * Needed for any presenter made outside the factory, since its constructor sets none of these
   * fields.
   */
  @Override
  public void injectMembers(NetworkConnectedPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectMValidation(instance, mValidationProvider.get());
  }

  /**
   * Writes the field directly from this class, so the presenter's fields cannot be private.
   */
  public static void injectMView(
      NetworkConnectedPresenter instance, NetworkConnectedContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMInteractor(
      NetworkConnectedPresenter instance,
      NetworkConnectedContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }

  /**
   * Null is not checked here; the field simply becomes null.
   */
  public static void injectMValidation(
      NetworkConnectedPresenter instance, MentifiValidation mValidation) {
    instance.mValidation = mValidation;
  }
}
