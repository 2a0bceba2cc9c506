/*
 * Marks bindings that live once per ForgotComponent instance.
 */
package com.lorrodex.mentifi.ui.forgot;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ForgotScope {
}
