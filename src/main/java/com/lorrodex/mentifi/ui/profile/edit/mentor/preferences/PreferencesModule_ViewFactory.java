/*
 * Supplies the contract View by returning the view the module was built with. get throws
 * NullPointerException if that view is null, because the module method is not marked nullable,
 * while proxyView returns it unchecked.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ViewFactory implements Factory<PreferencesContract.View> {
  private final PreferencesModule module;

  public PreferencesModule_ViewFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public PreferencesContract.View get() {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesContract.View> create(PreferencesModule module) {
    return new PreferencesModule_ViewFactory(module);
  }

  /** Proxies {@link PreferencesModule#view()}. */
  public static PreferencesContract.View proxyView(PreferencesModule instance) {
    return instance.view();
  }
}
