/*
 * Provides the contract's Presenter by handing a CompleteTaskPresenter from its provider to the
 * module's mPresenter method, which returns it as the interface. get() throws a
 * NullPointerException with the shown message if that result is null. proxyMPresenter makes the
 * same module call without the check.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteTaskModule_MPresenterFactory implements Factory<CompleteTaskContract.Presenter> {
  private final CompleteTaskModule module;

  private final Provider<CompleteTaskPresenter> presenterProvider;

  public CompleteTaskModule_MPresenterFactory(
      CompleteTaskModule module, Provider<CompleteTaskPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CompleteTaskContract.Presenter get() {
    // Nothing is cached here, so any reuse of a presenter depends on the provider given to the
    // constructor.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompleteTaskContract.Presenter> create(
      CompleteTaskModule module, Provider<CompleteTaskPresenter> presenterProvider) {
    return new CompleteTaskModule_MPresenterFactory(module, presenterProvider);
  }

  public static CompleteTaskContract.Presenter proxyMPresenter(
      CompleteTaskModule instance, CompleteTaskPresenter presenter) {
    return instance.mPresenter(presenter);
  }
}
