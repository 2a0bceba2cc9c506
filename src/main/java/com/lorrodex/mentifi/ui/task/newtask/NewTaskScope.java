/*
 * Marks the NewTaskModule bindings as one instance each within a component carrying this scope.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface NewTaskScope {
}
