/*
 * Dagger scope annotation; bindings marked with it give one instance per component carrying it,
 * and CLASS retention keeps it in class files.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface EditProfileScope {
}
