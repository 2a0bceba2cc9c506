/*
 * Fills the injected fields of an existing TaskPresenter: injectMembers takes one value from each
 * provider and assigns it through the static helpers, which TaskPresenter_Factory also calls
 * directly. The fields it writes are package-private, so it must stay in TaskPresenter's package.
 */
package com.lorrodex.mentifi.ui.task;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskPresenter_MembersInjector implements MembersInjector<TaskPresenter> {
  private final Provider<TaskContract.View> mViewProvider;

  private final Provider<TaskContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public TaskPresenter_MembersInjector(
      Provider<TaskContract.View> mViewProvider,
      Provider<TaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  public static MembersInjector<TaskPresenter> create(
      Provider<TaskContract.View> mViewProvider,
      Provider<TaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new TaskPresenter_MembersInjector(mViewProvider, mInteractorProvider, mValidationProvider);
  }

  @Override
  public void injectMembers(TaskPresenter instance) {
    // Each call asks every provider again, so injecting the same presenter twice can swap its
    // collaborators for new instances.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectMValidation(instance, mValidationProvider.get());
  }

  /**
   * The parameter is Object and is cast, so a value that is not a TaskContract.View fails here at
   * runtime with a ClassCastException.
   */
  public static void injectMView(TaskPresenter instance, Object mView) {
    instance.mView = (TaskContract.View) mView;
  }

  public static void injectMInteractor(TaskPresenter instance, Object mInteractor) {
    instance.mInteractor = (TaskContract.Interactor) mInteractor;
  }

  public static void injectMValidation(TaskPresenter instance, MentifiValidation mValidation) {
    instance.mValidation = mValidation;
  }
}
