/*
 * Dagger component in ProfileScope that builds the profile presenter from ProfileModule and the
 * application component's dependencies.
 */
package com.lorrodex.mentifi.ui.profile;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@ProfileScope
@Component(dependencies = MentifiApplicationComponent.class, modules = ProfileModule.class)
public interface ProfileComponent {

    ProfileContract.Presenter getPresenter();

}
