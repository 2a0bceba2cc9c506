/*
 * Scope annotation for network bindings, kept in class files but not readable at runtime.
 */
package com.lorrodex.mentifi.ui.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface NetworkScope {
}
