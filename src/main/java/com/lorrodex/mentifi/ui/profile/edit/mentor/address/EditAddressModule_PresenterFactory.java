/*
 * Turns EditAddressModule.presenter into a Provider for the presenter interface. get obtains an
 * EditAddressPresenter from its provider, passes it through the module method and rejects null.
 * proxyPresenter calls the module method directly with a presenter the caller supplies and does
 * not check for null.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressModule_PresenterFactory implements Factory<EditAddressContract.Presenter> {
  private final EditAddressModule module;
  private final Provider<EditAddressPresenter> presenterProvider;

  public EditAddressModule_PresenterFactory(EditAddressModule module,
      Provider<EditAddressPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditAddressContract.Presenter get() {
    // A fresh EditAddressPresenter is requested from presenterProvider on each call, and a null
    // from the module raises a NullPointerException.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditAddressContract.Presenter> create(EditAddressModule module,
      Provider<EditAddressPresenter> presenterProvider) {
    return new EditAddressModule_PresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link EditAddressModule#presenter(EditAddressPresenter)}. */
  public static EditAddressContract.Presenter proxyPresenter(EditAddressModule instance,
      EditAddressPresenter presenter) {
    return instance.presenter(presenter);
  }
}
