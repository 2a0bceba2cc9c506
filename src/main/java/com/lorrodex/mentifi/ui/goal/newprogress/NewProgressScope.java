/*
 * Scope annotation limiting the module's bindings to one instance per component.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface NewProgressScope { }
