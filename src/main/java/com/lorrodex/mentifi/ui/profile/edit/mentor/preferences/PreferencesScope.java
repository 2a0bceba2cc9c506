/*
 * Scope annotation for preferences bindings, kept in class files but not visible through runtime
 * reflection.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface PreferencesScope {
}
