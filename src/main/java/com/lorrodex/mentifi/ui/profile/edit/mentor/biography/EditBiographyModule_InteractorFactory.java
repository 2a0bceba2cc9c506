/*
 * Provides the interactor contract by passing a freshly provided EditBiographyInteractor through
 * the module's interactor method and rejecting a null result.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBiographyModule_InteractorFactory
    implements Factory<EditBiographyContract.Interactor> {
  private final EditBiographyModule module;

  /**
   * Supplies the concrete interactor; a provider that does not cache gives a new one on each get.
   */
  private final Provider<EditBiographyInteractor> interactorProvider;

  public EditBiographyModule_InteractorFactory(
      EditBiographyModule module, Provider<EditBiographyInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditBiographyContract.Interactor get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditBiographyContract.Interactor> create(
      EditBiographyModule module, Provider<EditBiographyInteractor> interactorProvider) {
    return new EditBiographyModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link EditBiographyModule#interactor(EditBiographyInteractor)}. */
  public static EditBiographyContract.Interactor proxyInteractor(
      EditBiographyModule instance, EditBiographyInteractor interactor) {
    // Calls the module directly, with no provider lookup and no null check.
    return instance.interactor(interactor);
  }
}
