/*
 * Provides the presenter contract by passing a freshly provided EditBiographyPresenter through the
 * module's presenter method and rejecting a null result.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBiographyModule_PresenterFactory
    implements Factory<EditBiographyContract.Presenter> {
  private final EditBiographyModule module;

  /**
   * Supplies the concrete presenter; a provider that does not cache gives a new one on each get.
   */
  private final Provider<EditBiographyPresenter> presenterProvider;

  public EditBiographyModule_PresenterFactory(
      EditBiographyModule module, Provider<EditBiographyPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditBiographyContract.Presenter get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.presenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditBiographyContract.Presenter> create(
      EditBiographyModule module, Provider<EditBiographyPresenter> presenterProvider) {
    return new EditBiographyModule_PresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link EditBiographyModule#presenter(EditBiographyPresenter)}. */
  public static EditBiographyContract.Presenter proxyPresenter(
      EditBiographyModule instance, EditBiographyPresenter presenter) {
    // Calls the module directly, with no provider lookup and no null check.
    return instance.presenter(presenter);
  }
}
