/*
 * Declares the three roles of the biography edit: the view shows outcomes, the presenter takes the
 * user's input, and the interactor makes the request and reports back through a listener.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

public interface EditBiographyContract {
     interface View {
          void onEditSuccess();

          void showProgress();

          void showError(String errorMessage);

          void showNetworkError();
     }

     interface Presenter {
          void editBiography(String token, String systemUserId, String briefIntroduction, String hobby);
     }

     interface Interactor {
          void editBiography(String token, String systemUserId, String briefIntroduction, String hobby, EditBiographyInteractor.OnEditBiographyListener listener);
     }
}
