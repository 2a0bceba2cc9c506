/*
 * Exposes the login presenter, built in login scope from LoginModule and the application
 * component.
 */
package com.lorrodex.mentifi.ui.login;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@LoginScope
@Component(modules = {LoginModule.class}, dependencies = MentifiApplicationComponent.class)
public interface LoginComponent {
     LoginContract.Presenter getPresenter();
}
