/*
 * Turns EditAddressModule.interactor into a Provider for the interactor interface. get fetches an
 * EditAddressInteractor from its provider, passes it through the module method and rejects a null
 * result. proxyInteractor calls the same module method with an interactor the caller supplies and
 * does not check for null.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressModule_InteractorFactory implements Factory<EditAddressContract.Interactor> {
  private final EditAddressModule module;
  private final Provider<EditAddressInteractor> interactorProvider;

  public EditAddressModule_InteractorFactory(EditAddressModule module,
      Provider<EditAddressInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditAddressContract.Interactor get() {
    // Throws a NullPointerException with this message if the module method returns null, because
    // that method is not marked @Nullable.
    return Preconditions.checkNotNull(module.interactor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditAddressContract.Interactor> create(EditAddressModule module,
      Provider<EditAddressInteractor> interactorProvider) {
    return new EditAddressModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link EditAddressModule#interactor(EditAddressInteractor)}. */
  public static EditAddressContract.Interactor proxyInteractor(EditAddressModule instance,
      EditAddressInteractor interactor) {
    return instance.interactor(interactor);
  }
}
