/*
 * Turns profile edit requests into a string map for the interactor and relays the interactor's
 * callbacks to the view. Each save method shows progress, fills a HashMap under fixed keys, and
 * calls saveEdit with this presenter as listener, so onSuccess, onError and onNetworkError go
 * straight back to the view. Both injected fields must be set before any method runs.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import java.util.HashMap;

import javax.inject.Inject;

public class EditProfilePresenter implements EditProfileContract.Presenter,
    EditProfileInteractor.OnEditListener {
  @Inject
  EditProfileContract.View view;
  @Inject
  EditProfileContract.Interactor interactor;

  @Inject
  EditProfilePresenter() {
  }

  @Override
  public void onSuccess() {
    view.onSuccess();
  }

  @Override
  public void onError(String message) {
    view.onError(message);
  }

  @Override
  public void onNetworkError() {
    view.onNetworkError();
  }

  @Override
  public void saveEditMentor(String token, long suid, String firstName, String lastName,
      int gender, String wphone, String mphone, String profilePhoto) {
    view.showProgress();
    HashMap<String, String> data = new HashMap<>();
    // Numbers become text with String.valueOf, e.g. suid 42 gives "42" and gender 1 gives "1"; a
    // null string argument is stored as a null value, which HashMap allows.
    data.put("systemUserId", String.valueOf(suid));
    data.put("firstName", firstName);
    data.put("lastName", lastName);
    data.put("gender", String.valueOf(gender));
    data.put("workphone", wphone);
    data.put("mobilephone", mphone);
    data.put("profilePhoto", profilePhoto);
    interactor.saveEdit(token, data, this);
  }

  @Override
  public void saveEditMentee(String token, long suid, String firstName, String lastName,
      String preferredName, int gender, String wphone, String mphone, String profilePhoto) {
    view.showProgress();
    HashMap<String, String> data = new HashMap<>();
    data.put("systemUserId", String.valueOf(suid));
    data.put("firstName", firstName);
    data.put("lastName", lastName);
    // Same keys as saveEditMentor, plus preferredName.
    data.put("preferredName", preferredName);
    data.put("gender", String.valueOf(gender));
    data.put("workphone", wphone);
    data.put("mobilephone", mphone);
    data.put("profilePhoto", profilePhoto);
    interactor.saveEdit(token, data, this);
  }
}
