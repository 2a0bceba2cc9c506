/*
 * A scope annotation: bindings marked with it keep one instance per component carrying the same
 * scope.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface OngoingTaskScope
{
}
