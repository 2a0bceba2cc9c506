/*
 * Fills the package-private mView and mInteractor fields of an existing EditTaskPresenter.
 * injectMembers fetches both from their providers, view first. The static injectMView and
 * injectMInteractor write given values directly and are reused by EditTaskPresenter_Factory.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTaskPresenter_MembersInjector implements MembersInjector<EditTaskPresenter> {
  private final Provider<EditTaskContract.View> mViewProvider;

  private final Provider<EditTaskInteractor> mInteractorProvider;

  public EditTaskPresenter_MembersInjector(Provider<EditTaskContract.View> mViewProvider,
      Provider<EditTaskInteractor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<EditTaskPresenter> create(
      Provider<EditTaskContract.View> mViewProvider,
      Provider<EditTaskInteractor> mInteractorProvider) {
    return new EditTaskPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(EditTaskPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(EditTaskPresenter instance, EditTaskContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMInteractor(EditTaskPresenter instance, EditTaskInteractor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
