/*
 * Supplies the contract Presenter by pulling a PreferencesPresenter from its provider, passing it
 * through the module's presenter method and rejecting a null result. The static proxy calls the
 * same module method with a caller-supplied presenter, without the provider or the null check.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_PresenterFactory
    implements Factory<PreferencesContract.Presenter> {
  private final PreferencesModule module;

  private final Provider<PreferencesPresenter> presenterProvider;

  public PreferencesModule_PresenterFactory(
      PreferencesModule module, Provider<PreferencesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PreferencesContract.Presenter get() {
    // Each get asks presenterProvider again, so whether callers share one presenter depends on the
    // provider passed in, not on this factory.
    return Preconditions.checkNotNull(
        module.presenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesContract.Presenter> create(
      PreferencesModule module, Provider<PreferencesPresenter> presenterProvider) {
    return new PreferencesModule_PresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link PreferencesModule#presenter(PreferencesPresenter)}. */
  public static PreferencesContract.Presenter proxyPresenter(
      PreferencesModule instance, PreferencesPresenter preferencesPresenter) {
    return instance.presenter(preferencesPresenter);
  }
}
