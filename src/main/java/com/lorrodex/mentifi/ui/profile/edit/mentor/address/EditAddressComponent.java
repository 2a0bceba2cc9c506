/*
 * Dagger component scoped to EditAddressScope that builds the edit-address presenter from
 * EditAddressModule and from what MentifiApplicationComponent exposes.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@EditAddressScope
@Component(dependencies = MentifiApplicationComponent.class, modules = EditAddressModule.class)
public interface EditAddressComponent {

    EditAddressContract.Presenter getPresenter();

}
