package com.lorrodex.mentifi.ui.task.newtask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTaskModule_MPresenterFactory implements Factory<NewTaskContract.Presenter> {
  private final NewTaskModule module;

  private final Provider<NewTaskPresenter> presenterProvider;

  public NewTaskModule_MPresenterFactory(
      NewTaskModule module, Provider<NewTaskPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewTaskContract.Presenter get() {
    // The presenter provider is asked for an instance on every get, before the module method sees
    // it.
    return Preconditions.checkNotNull(
        module.mPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewTaskContract.Presenter> create(
      NewTaskModule module, Provider<NewTaskPresenter> presenterProvider) {
    return new NewTaskModule_MPresenterFactory(module, presenterProvider);
  }

  public static NewTaskContract.Presenter proxyMPresenter(
      NewTaskModule instance, NewTaskPresenter presenter) {
    return instance.mPresenter(presenter);
  }
}
