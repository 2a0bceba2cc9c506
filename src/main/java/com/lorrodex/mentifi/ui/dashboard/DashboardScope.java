/*
 * Custom injection scope for dashboard bindings, kept in class files but not at runtime.
 */
package com.lorrodex.mentifi.ui.dashboard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface DashboardScope {
}
