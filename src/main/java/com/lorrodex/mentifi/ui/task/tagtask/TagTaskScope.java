/*
 * Scopes bindings so that each component of this scope keeps one instance per binding.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface TagTaskScope {
}
