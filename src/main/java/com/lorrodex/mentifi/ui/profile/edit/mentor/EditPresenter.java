/*
 * Implements the mentor edit Presenter contract, which declares no methods.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor;

public class EditPresenter implements EditContract.Presenter {

}
