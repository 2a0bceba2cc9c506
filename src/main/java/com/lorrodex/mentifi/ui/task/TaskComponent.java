/*
 * Declares the injector for the task screen. It takes shared objects from
 * MentifiApplicationComponent and bindings from TaskModule, and exposes the presenter and
 * SharedPreferences under TaskScope.
 */
package com.lorrodex.mentifi.ui.task;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;

import dagger.Component;

@Component(
    dependencies = {MentifiApplicationComponent.class},
    modules = {TaskModule.class}
)
@TaskScope
public interface TaskComponent {
  TaskContract.Presenter getPresenter();

  SharedPreferences getSharedPreferences();
}
