/*
 * Provides SwitchAccountContract.Presenter for Dagger by handing the concrete presenter from its
 * provider to SwitchAccountModule.switchAccountPresenter, which returns it as the interface.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchAccountModule_SwitchAccountPresenterFactory
    implements Factory<SwitchAccountContract.Presenter> {
  private final SwitchAccountModule module;

  private final Provider<SwitchAccountPresenter> presenterProvider;

  public SwitchAccountModule_SwitchAccountPresenterFactory(
      SwitchAccountModule module, Provider<SwitchAccountPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SwitchAccountContract.Presenter get() {
    // A null from the module method stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.switchAccountPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchAccountContract.Presenter> create(
      SwitchAccountModule module, Provider<SwitchAccountPresenter> presenterProvider) {
    return new SwitchAccountModule_SwitchAccountPresenterFactory(module, presenterProvider);
  }

  /**
   * Unlike get, this calls the module directly and does no null check.
   */
  public static SwitchAccountContract.Presenter proxySwitchAccountPresenter(
      SwitchAccountModule instance, SwitchAccountPresenter presenter) {
    return instance.switchAccountPresenter(presenter);
  }
}
