/*
 * Supplies this screen's view, interactor and presenter to the dependency graph: the view comes
 * from the constructor, and the other two map interfaces onto their concrete classes.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import dagger.Provides;

@dagger.Module
public class NewProgressModule {

	private final NewProgressContract.View mView;

	public NewProgressModule(NewProgressContract.View view) {
		mView = view;
	}

	@Provides
	@NewProgressScope
	NewProgressContract.View mView() {
		return mView;
	}

	@Provides
	@NewProgressScope
	NewProgressContract.Interactor mInteractor(NewProgressInteractor newProgressInteractor) {
		return newProgressInteractor;
	}

	@Provides
	@NewProgressScope
	NewProgressContract.Presenter mPresenter(NewProgressPresenter presenter) {
		return presenter;
	}
}
