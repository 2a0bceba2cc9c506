/*
 * Provides the activity as the View and binds the Interactor and Presenter interfaces to their
 * concrete classes. All three are in EducationScope, so one component shares a single instance of
 * each.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import dagger.Module;
import dagger.Provides;

@Module
public class EducationModule {

    private final EducationContract.View mAddView;

    public EducationModule(EducationContract.View addView) {
        mAddView = addView;
    }

    @Provides
    @EducationScope
    EducationContract.View addView() {
        return mAddView;
    }

    @Provides
    @EducationScope
    EducationContract.Interactor interactor(EducationInteractor interactor) {
        return interactor;
    }


    @Provides
    @EducationScope
    EducationContract.Presenter presenter(EducationPresenter presenter) {
        return presenter;
    }
}
