/*
 * Declares the scoped component for the preferences screen, fed by the application component and
 * PreferencesModule.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@PreferencesScope
@Component(dependencies = {MentifiApplicationComponent.class}, modules = {PreferencesModule.class})
public interface PreferencesComponent {

    PreferencesContract.Presenter getPresenter();

}
