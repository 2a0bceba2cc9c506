/*
 * Sets the view and interactor fields of an already constructed EditBiographyPresenter.
 * injectMembers resolves both providers and hands the values to the static setters, which
 * EditBiographyPresenter_Factory also calls directly. The setters write the fields straight, so
 * those fields must stay non-private and in this package.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBiographyPresenter_MembersInjector implements MembersInjector<EditBiographyPresenter> {
  private final Provider<EditBiographyContract.View> mViewProvider;
  private final Provider<EditBiographyContract.Interactor> mInteractorProvider;

  public EditBiographyPresenter_MembersInjector(
      Provider<EditBiographyContract.View> mViewProvider, Provider<EditBiographyContract.Interactor> mInteractorProvider) {  
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<EditBiographyPresenter> create(
      Provider<EditBiographyContract.View> mViewProvider, Provider<EditBiographyContract.Interactor> mInteractorProvider) {  
    return new EditBiographyPresenter_MembersInjector(mViewProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(EditBiographyPresenter instance) {  
    // The view is set before the interactor, and each provider is read once per injectMembers
    // call, so a non-caching provider yields new objects every time.
    injectMView(instance, mViewProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMView(EditBiographyPresenter instance, EditBiographyContract.View mView) {  
    instance.mView = mView;
  }

  public static void injectMInteractor(EditBiographyPresenter instance, EditBiographyContract.Interactor mInteractor) {  
    instance.mInteractor = mInteractor;
  }
}
