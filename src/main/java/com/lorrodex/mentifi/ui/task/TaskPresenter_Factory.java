/*
 * Builds a new TaskPresenter on each get(), then fills its view, interactor and validation fields
 * from the three providers through TaskPresenter_MembersInjector, in that order.
 */
package com.lorrodex.mentifi.ui.task;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final Provider<TaskContract.View> mViewProvider;

  private final Provider<TaskContract.Interactor> mInteractorProvider;

  private final Provider<MentifiValidation> mValidationProvider;

  public TaskPresenter_Factory(
      Provider<TaskContract.View> mViewProvider,
      Provider<TaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mValidationProvider = mValidationProvider;
  }

  @Override
  public TaskPresenter get() {
    // The constructor leaves every field null, so the instance is usable only after the three
    // injections below.
    TaskPresenter instance = new TaskPresenter();
    TaskPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    TaskPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    TaskPresenter_MembersInjector.injectMValidation(instance, mValidationProvider.get());
    return instance;
  }

  public static Factory<TaskPresenter> create(
      Provider<TaskContract.View> mViewProvider,
      Provider<TaskContract.Interactor> mInteractorProvider,
      Provider<MentifiValidation> mValidationProvider) {
    return new TaskPresenter_Factory(mViewProvider, mInteractorProvider, mValidationProvider);
  }

  /**
   * Returns a presenter with no fields set; the caller must inject them, e.g. with
   * TaskPresenter_MembersInjector, before any call on it.
   */
  public static TaskPresenter newTaskPresenter() {
    return new TaskPresenter();
  }
}
