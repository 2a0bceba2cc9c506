/*
 * Fills the two @Inject fields of an existing NewTaskPresenter. injectMembers takes a value from
 * each provider in turn, the view first and then the interactor. The static injectMView and
 * injectMNewTaskInteractor do the field writes and are shared with NewTaskPresenter_Factory.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTaskPresenter_MembersInjector implements MembersInjector<NewTaskPresenter> {
  private final Provider<NewTaskContract.View> mViewProvider;

  private final Provider<NewTaskInteractor> mNewTaskInteractorProvider;

  public NewTaskPresenter_MembersInjector(
      Provider<NewTaskContract.View> mViewProvider,
      Provider<NewTaskInteractor> mNewTaskInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mNewTaskInteractorProvider = mNewTaskInteractorProvider;
  }

  public static MembersInjector<NewTaskPresenter> create(
      Provider<NewTaskContract.View> mViewProvider,
      Provider<NewTaskInteractor> mNewTaskInteractorProvider) {
    return new NewTaskPresenter_MembersInjector(mViewProvider, mNewTaskInteractorProvider);
  }

  @Override
  public void injectMembers(NewTaskPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectMNewTaskInteractor(instance, mNewTaskInteractorProvider.get());
  }

  public static void injectMView(NewTaskPresenter instance, NewTaskContract.View mView) {
    // Writes the package-private field directly, which works because this class is in the
    // presenter's package.
    instance.mView = mView;
  }

  public static void injectMNewTaskInteractor(
      NewTaskPresenter instance, NewTaskInteractor mNewTaskInteractor) {
    instance.mNewTaskInteractor = mNewTaskInteractor;
  }
}
