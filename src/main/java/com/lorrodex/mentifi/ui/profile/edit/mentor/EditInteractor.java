/*
 * Implements the mentor edit Interactor contract, which declares no methods.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor;

public class EditInteractor implements EditContract.Interactor {

}
