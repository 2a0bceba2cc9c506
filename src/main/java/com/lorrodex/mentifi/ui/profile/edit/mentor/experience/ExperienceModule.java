/*
 * Dagger module that binds the experience contract for one screen. It returns the View given at
 * construction and exposes the concrete interactor and presenter classes as their contract
 * interfaces. All three bindings are under ExperienceScope.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import dagger.Module;
import dagger.Provides;

@Module
public class ExperienceModule {

    /**
     * The screen passed in when the component is built. Everything that needs the View gets this
     * one instance.
     */
    private final ExperienceContract.View editExperienceView;

    public ExperienceModule(ExperienceContract.View editExperienceView) {
        this.editExperienceView = editExperienceView;
    }

    @Provides
    @ExperienceScope
    ExperienceContract.View view() {
        return editExperienceView;
    }

    /**
     * The parameter is built by Dagger, and this method only narrows it to the interface type.
     */
    @Provides
    @ExperienceScope
    ExperienceContract.Interactor interactor(ExperienceInteractor interactor) {
        return interactor;
    }

    @Provides
    @ExperienceScope
    ExperienceContract.Presenter presenter(ExperiencePresenter presenter) {
        return presenter;
    }
}
