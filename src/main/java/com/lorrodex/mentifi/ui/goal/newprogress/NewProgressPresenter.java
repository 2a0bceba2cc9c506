/*
 * Connects the view to the interactor: it forwards addProgress requests with itself as the
 * listener, and turns onLoad, onSuccess and onError into showProgress, showSuccess and showError
 * on the view.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import javax.inject.Inject;

public class NewProgressPresenter implements
												  NewProgressContract.Presenter,
												  NewProgressInteractor.OnFinishedCreateGoalListener {

	@Inject
	NewProgressContract.View mView;

	@Inject
	NewProgressInteractor mNewProgressInteractor;

	@Inject
	public NewProgressPresenter() {
	}

	@Override
	public void addProgress(String goalId, long accountId, String progressValue, String reason, String menteeId) {
		// Both injected fields must be set before this runs, since the interactor calls back into
		// mView at once.
		mNewProgressInteractor.addProgress(goalId, accountId, progressValue, reason, menteeId, this);
	}


	@Override
	public void onLoad() {
		mView.showProgress();
	}

	@Override
	public void onError(String title, String message) {
		mView.showError(title, message);
	}

	@Override
	public void onSuccess() {
		mView.showSuccess();
	}
}
