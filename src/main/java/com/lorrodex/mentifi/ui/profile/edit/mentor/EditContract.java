/*
 * Declares empty view, presenter and interactor roles for mentor profile editing.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface EditContract {

    interface ViewBiography {

    };

    interface Presenter {

    }

    interface Interactor {

    }
}
