/*
 * Binds the preferences contract's View, Interactor and Presenter types, each under
 * PreferencesScope. The view comes from the instance the module was constructed with, and the
 * interactor and presenter come from the concrete classes.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import dagger.Provides;

@dagger.Module
public class PreferencesModule {

    private final PreferencesContract.View mView;

    public PreferencesModule(PreferencesContract.View view)
    {
        mView = view;
    }

    @Provides
    @PreferencesScope
    PreferencesContract.View view()
    {
        return mView;
    }

    @Provides
    @PreferencesScope
    PreferencesContract.Interactor interactor(PreferencesInteractor interactor)
    {
        return interactor;
    }

    @Provides
    @PreferencesScope
    PreferencesContract.Presenter presenter(PreferencesPresenter presenter)
    {
        return presenter;
    }

}
