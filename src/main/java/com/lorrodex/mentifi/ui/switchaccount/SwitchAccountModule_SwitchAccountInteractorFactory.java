/*
 * Provides SwitchAccountContract.Interactor for Dagger by passing the concrete interactor from its
 * provider through SwitchAccountModule.switchAccountInteractor. get rejects a null result, while
 * the static proxy method calls the module directly without that check.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchAccountModule_SwitchAccountInteractorFactory
    implements Factory<SwitchAccountContract.Interactor> {
  private final SwitchAccountModule module;

  private final Provider<SwitchAccountInteractor> interactorProvider;

  public SwitchAccountModule_SwitchAccountInteractorFactory(
      SwitchAccountModule module, Provider<SwitchAccountInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SwitchAccountContract.Interactor get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null never reaches the presenter.
    return Preconditions.checkNotNull(
        module.switchAccountInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchAccountContract.Interactor> create(
      SwitchAccountModule module, Provider<SwitchAccountInteractor> interactorProvider) {
    return new SwitchAccountModule_SwitchAccountInteractorFactory(module, interactorProvider);
  }

  public static SwitchAccountContract.Interactor proxySwitchAccountInteractor(
      SwitchAccountModule instance, SwitchAccountInteractor interactor) {
    return instance.switchAccountInteractor(interactor);
  }
}
