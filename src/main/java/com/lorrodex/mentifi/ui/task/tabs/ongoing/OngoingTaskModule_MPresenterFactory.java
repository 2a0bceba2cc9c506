/*
 * Provides the contract-typed presenter by passing the concrete presenter from its provider
 * through the module's mPresenter method. A null result makes get throw, since the binding is not
 * nullable. proxyMPresenter skips that check and returns the module's result directly.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OngoingTaskModule_MPresenterFactory implements Factory<OngoingTaskContract.Presenter> {
  private final OngoingTaskModule module;

  private final Provider<OngoingTaskPresenter> presenterProvider;

  public OngoingTaskModule_MPresenterFactory(OngoingTaskModule module,
      Provider<OngoingTaskPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OngoingTaskContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OngoingTaskContract.Presenter> create(OngoingTaskModule module,
      Provider<OngoingTaskPresenter> presenterProvider) {
    return new OngoingTaskModule_MPresenterFactory(module, presenterProvider);
  }

  public static OngoingTaskContract.Presenter proxyMPresenter(OngoingTaskModule instance,
      OngoingTaskPresenter ongoingTaskPresenter) {
    return instance.mPresenter(ongoingTaskPresenter);
  }
}
