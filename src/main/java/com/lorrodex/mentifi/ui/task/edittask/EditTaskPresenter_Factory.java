/*
 * Builds EditTaskPresenter for Dagger. get creates it with the no-argument constructor, then
 * injects the view and then the interactor from their providers, so each call returns a new
 * presenter wired to whatever those providers supply.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTaskPresenter_Factory implements Factory<EditTaskPresenter> {
  private final Provider<EditTaskContract.View> mViewProvider;

  private final Provider<EditTaskInteractor> mInteractorProvider;

  public EditTaskPresenter_Factory(Provider<EditTaskContract.View> mViewProvider,
      Provider<EditTaskInteractor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public EditTaskPresenter get() {
    // The presenter's fields stay null until both inject calls below have run.
    EditTaskPresenter instance = newEditTaskPresenter();
    EditTaskPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    EditTaskPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<EditTaskPresenter> create(Provider<EditTaskContract.View> mViewProvider,
      Provider<EditTaskInteractor> mInteractorProvider) {
    return new EditTaskPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  public static EditTaskPresenter newEditTaskPresenter() {
    return new EditTaskPresenter();
  }
}
