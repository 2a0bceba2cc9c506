/*
 * Declares a forgot-scoped component that takes the auth service from the application component
 * and exposes the screen's presenter.
 */
package com.lorrodex.mentifi.ui.forgot;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@ForgotScope
@Component(
        dependencies = MentifiApplicationComponent.class,
        modules = ForgotModule.class
)
public interface ForgotComponent {
    ForgotContract.Presenter getPresenter();
}
