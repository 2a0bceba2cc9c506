/*
 * Exposes only the presenter, built from the module and the service of the app-wide component;
 * scoped objects live as long as one component instance.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@EditBiographyScope
@Component(dependencies =  MentifiApplicationComponent.class, modules = EditBiographyModule.class)
public interface EditBiographyComponent {
     EditBiographyContract.Presenter getPresenter();
}
