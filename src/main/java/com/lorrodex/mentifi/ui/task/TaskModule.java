package com.lorrodex.mentifi.ui.task;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies this screen's view, and binds the contract interfaces to their concrete classes inside
 * TaskScope.
 */
@Module
public class TaskModule {
  private final TaskContract.View mView;

  public TaskModule(TaskContract.View view) {
    mView = view;
  }

  @Provides
  @TaskScope
  TaskContract.View mView() {
    return mView;
  }

  @Provides
  @TaskScope
  TaskContract.Interactor mInteractor(TaskInteractor interactor) {
    return interactor;
  }

  @Provides
  @TaskScope
  TaskContract.Presenter mPresenter(TaskPresenter presenter) {
    return presenter;
  }
}
