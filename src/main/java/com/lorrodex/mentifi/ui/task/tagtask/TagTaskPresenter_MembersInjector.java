/*
 * Sets the view and interactor fields of an existing presenter, either from held providers through
 * injectMembers or from values given to the static helpers.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagTaskPresenter_MembersInjector implements MembersInjector<TagTaskPresenter> {
  private final Provider<TagTaskContract.View> mViewProvider;

  private final Provider<TagTaskContract.Interactor> mInteractorProvider;

  public TagTaskPresenter_MembersInjector(
      Provider<TagTaskContract.View> mViewProvider,
      Provider<TagTaskContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<TagTaskPresenter> create(
      Provider<TagTaskContract.View> mViewProvider,
      Provider<TagTaskContract.Interactor> mInteractorProvider) {
    return new TagTaskPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(TagTaskPresenter instance) {
    // Each provider's get runs on every call, so whether the same view or interactor is reused
    // depends on the scope of the binding behind it.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(TagTaskPresenter instance, TagTaskContract.View mView) {
    instance.mView = mView;
  }

  /**
   * Writes the field directly with no null check.
   */
  public static void injectMInteractor(
      TagTaskPresenter instance, TagTaskContract.Interactor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
