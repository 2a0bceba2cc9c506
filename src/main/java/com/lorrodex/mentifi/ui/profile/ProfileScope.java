/*
 * Scope annotation for profile bindings, kept in class files but not at runtime.
 */
package com.lorrodex.mentifi.ui.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ProfileScope {
}
