/*
 * Supplies the biography screen's view and binds the concrete interactor and presenter to their
 * contract types, each scoped to one component instance.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import dagger.Provides;

@dagger.Module
public class EditBiographyModule {

     /**
      * The view handed in by the activity, returned unchanged by view().
      */
     private final EditBiographyContract.View mView;

     public EditBiographyModule(EditBiographyContract.View mView) {
          this.mView = mView;
     }

     @EditBiographyScope
     @Provides
     EditBiographyContract.View view() {
          return mView;
     }

     @EditBiographyScope
     @Provides
     EditBiographyContract.Interactor interactor(EditBiographyInteractor interactor) {
          return interactor;
     }

     @EditBiographyScope
     @Provides
     EditBiographyContract.Presenter presenter(EditBiographyPresenter presenter) {
          return presenter;
     }
}
