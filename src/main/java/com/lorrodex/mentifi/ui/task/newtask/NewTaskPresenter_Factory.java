/*
 * Dagger factory that builds a new NewTaskPresenter on each get. It calls the no-arg constructor
 * and then sets mView and mNewTaskInteractor from their providers through
 * NewTaskPresenter_MembersInjector. Both fields are set before get returns, so the presenter is
 * ready for createTask or loadGoal. newNewTaskPresenter returns an instance with both fields still
 * null.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTaskPresenter_Factory implements Factory<NewTaskPresenter> {
  private final Provider<NewTaskContract.View> mViewProvider;

  private final Provider<NewTaskInteractor> mNewTaskInteractorProvider;

  public NewTaskPresenter_Factory(
      Provider<NewTaskContract.View> mViewProvider,
      Provider<NewTaskInteractor> mNewTaskInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mNewTaskInteractorProvider = mNewTaskInteractorProvider;
  }

  @Override
  public NewTaskPresenter get() {
    NewTaskPresenter instance = new NewTaskPresenter();
    // The view is injected first and the interactor second, each taken fresh from its provider on
    // every get.
    NewTaskPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    NewTaskPresenter_MembersInjector.injectMNewTaskInteractor(
        instance, mNewTaskInteractorProvider.get());
    return instance;
  }

  public static Factory<NewTaskPresenter> create(
      Provider<NewTaskContract.View> mViewProvider,
      Provider<NewTaskInteractor> mNewTaskInteractorProvider) {
    return new NewTaskPresenter_Factory(mViewProvider, mNewTaskInteractorProvider);
  }

  public static NewTaskPresenter newNewTaskPresenter() {
    return new NewTaskPresenter();
  }
}
