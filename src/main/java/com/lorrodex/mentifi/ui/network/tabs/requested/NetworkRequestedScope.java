/*
 * Declares a Dagger scope annotation: a binding marked with it is kept as one instance within a
 * component that carries the same scope.
 */
package com.lorrodex.mentifi.ui.network.tabs.requested;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface NetworkRequestedScope {
}
