/*
 * Supplies the contract Interactor by pulling a PreferencesInteractor from its provider, passing
 * it through the module's interactor method and rejecting a null result. The static proxy calls
 * the same module method with a caller-supplied interactor, without the provider or the null
 * check.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_InteractorFactory
    implements Factory<PreferencesContract.Interactor> {
  private final PreferencesModule module;

  private final Provider<PreferencesInteractor> interactorProvider;

  public PreferencesModule_InteractorFactory(
      PreferencesModule module, Provider<PreferencesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PreferencesContract.Interactor get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned to whoever asked for the interactor.
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesContract.Interactor> create(
      PreferencesModule module, Provider<PreferencesInteractor> interactorProvider) {
    return new PreferencesModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link PreferencesModule#interactor(PreferencesInteractor)}. */
  public static PreferencesContract.Interactor proxyInteractor(
      PreferencesModule instance, PreferencesInteractor preferencesInteractor) {
    return instance.interactor(preferencesInteractor);
  }
}
