/*
 * Sits between the biography view and the interactor: it forwards the edit request with itself as
 * the listener, and maps each listener callback onto the matching view method.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import javax.inject.Inject;

public class EditBiographyPresenter implements EditBiographyContract.Presenter,
          EditBiographyInteractor.OnEditBiographyListener{
     @Inject
     EditBiographyContract.View mView;
     @Inject
     EditBiographyContract.Interactor mInteractor;

     @Inject
     public EditBiographyPresenter(){}

     @Override
     public void onLoad() {
          mView.showProgress();
     }

     @Override
     public void onSuccess() {
         mView.onEditSuccess();
     }

     @Override
     public void onError(String field, String errorMessage) {
          // The field name is dropped, so only the message reaches the view.
          mView.showError(errorMessage);
     }

     @Override
     public void onNetworkError() {
          mView.showNetworkError();
     }

     @Override
     public void editBiography(String token, String systemUserId, String briefIntroduction, String hobby) {
          // Both injected fields must be set before this call.
          mInteractor.editBiography(token, systemUserId, briefIntroduction, hobby,this);
     }
}
