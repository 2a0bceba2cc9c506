/*
 * Declares the per-screen graph, scoped to MessageDetailsScope. It takes MentifiService from
 * MentifiApplicationComponent and its bindings from MessageDetailsModule, exposing only the
 * presenter.
 */
package com.lorrodex.mentifi.ui.message.details;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@MessageDetailsScope
@Component(dependencies = MentifiApplicationComponent.class, modules = {MessageDetailsModule.class})
public interface MessageDetailsComponent {
    MessageDetailsContract.Presenter getPresenter();
}
