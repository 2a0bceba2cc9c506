/*
 * Dagger scope: bindings marked with it keep one instance per component carrying it.
 */
package com.lorrodex.mentifi.ui.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface LoginScope {
}
