/*
 * Dagger scope: a component carrying it keeps one instance per marked binding.
 */
package com.lorrodex.mentifi.ui.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface TaskScope {
}
