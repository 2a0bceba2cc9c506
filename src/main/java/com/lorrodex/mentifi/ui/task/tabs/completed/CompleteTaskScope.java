/*
 * Marks bindings to be kept as one instance per component declaring this scope.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface CompleteTaskScope {
}
