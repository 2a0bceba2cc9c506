/*
 * Scope marker: a binding carrying it is created once per component instance and reused after
 * that.
 */
package com.lorrodex.mentifi.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface MentifiApplicationScope {
}
