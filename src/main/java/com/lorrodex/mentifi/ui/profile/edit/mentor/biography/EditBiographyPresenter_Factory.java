/*
 * Builds EditBiographyPresenter instances for Dagger: get() calls the no-argument constructor,
 * then fills the view and interactor fields through EditBiographyPresenter_MembersInjector,
 * reading a fresh value from each provider on every call.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBiographyPresenter_Factory implements Factory<EditBiographyPresenter> {
  private final Provider<EditBiographyContract.View> mViewProvider;

  private final Provider<EditBiographyContract.Interactor> mInteractorProvider;

  public EditBiographyPresenter_Factory(
      Provider<EditBiographyContract.View> mViewProvider, Provider<EditBiographyContract.Interactor> mInteractorProvider) {  
    this.mViewProvider = mViewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public EditBiographyPresenter get() {  
    // The presenter takes no constructor arguments, so its dependencies arrive by field assignment
    // right after construction, and code running inside the constructor would still see both
    // fields as null.
    EditBiographyPresenter instance = new EditBiographyPresenter();
    EditBiographyPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    EditBiographyPresenter_MembersInjector.injectMInteractor(instance, mInteractorProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public static Factory<EditBiographyPresenter> create(
      Provider<EditBiographyContract.View> mViewProvider, Provider<EditBiographyContract.Interactor> mInteractorProvider) {  
    return new EditBiographyPresenter_Factory(mViewProvider, mInteractorProvider);
  }

  /**
   * This method simply returns a newly created instance without injecting its members.
   */
  public static EditBiographyPresenter newEditBiographyPresenter() {  
    return new EditBiographyPresenter();
  }
}
