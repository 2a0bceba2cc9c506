/*
 * Dagger scope for the edit-task bindings, kept in class files but not at runtime.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface EditTaskScope {
}
