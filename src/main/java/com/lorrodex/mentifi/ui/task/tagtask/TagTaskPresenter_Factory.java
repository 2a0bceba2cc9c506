/*
 * Creates a fresh presenter on each get and injects the view first and the interactor second from
 * their providers before returning it.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagTaskPresenter_Factory implements Factory<TagTaskPresenter> {
  private final Provider<TagTaskContract.View> mViewProvider;

  private final Provider<TagTaskContract.Interactor> mInteractorProvider;

  public TagTaskPresenter_Factory(
      Provider<TagTaskContract.View> mViewProvider,
      Provider<TagTaskContract.Interactor> mInteractorProvider) {
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public TagTaskPresenter get() {
    TagTaskPresenter instance = new TagTaskPresenter();
    TagTaskPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    // Both fields must be set before any request method runs, since each call reads the interactor
    // and every result is sent to the view.
    TagTaskPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  public static Factory<TagTaskPresenter> create(
      Provider<TagTaskContract.View> mViewProvider,
      Provider<TagTaskContract.Interactor> mInteractorProvider) {
    return new TagTaskPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  /**
   * Returns a presenter with both fields unset.
   */
  public static TagTaskPresenter newTagTaskPresenter() {
    return new TagTaskPresenter();
  }
}
