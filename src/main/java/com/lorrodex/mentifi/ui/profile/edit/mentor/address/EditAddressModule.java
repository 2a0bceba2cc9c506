/*
 * Dagger module that supplies the view passed to its constructor. It also binds the contract's
 * interactor and presenter interfaces to EditAddressInteractor and EditAddressPresenter.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import dagger.Module;
import dagger.Provides;

@Module
public class EditAddressModule {

    /**
     * Set once at construction and returned for every request for the view.
     */
    private final EditAddressContract.View view;

    public EditAddressModule(EditAddressContract.View view) {
        this.view = view;
    }

    @EditAddressScope
    @Provides
    EditAddressContract.View view() {
        return view;
    }

    @EditAddressScope
    @Provides
    EditAddressContract.Interactor interactor(EditAddressInteractor interactor) {
        return interactor;
    }

    @EditAddressScope
    @Provides
    EditAddressContract.Presenter presenter(EditAddressPresenter presenter) {
        return presenter;
    }

}
