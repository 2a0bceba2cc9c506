/*
 * Dagger module that supplies the view given at construction and binds the contract's Interactor
 * and Presenter interfaces to their concrete classes. Every binding carries EducationMenteeScope,
 * so a component of that scope hands out one cached instance of each.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import dagger.Module;
import dagger.Provides;

@Module
public class EducationMenteeModule {

    /**
     * Held for the module's lifetime; a null view here fails the null check in
     * EducationMenteeModule_ViewFactory.
     */
    private final EducationMenteeContract.View mView;


    public EducationMenteeModule(EducationMenteeContract.View view) {
        mView = view;
    }

    @Provides
    @EducationMenteeScope
    EducationMenteeContract.View view() { return mView; }

    @Provides
    @EducationMenteeScope
    EducationMenteeContract.Interactor interactor(EducationMenteeInteractor interactor) { return interactor; }

    @Provides
    @EducationMenteeScope
    EducationMenteeContract.Presenter presenter(EducationMenteePresenter presenter) { return presenter; }
}
