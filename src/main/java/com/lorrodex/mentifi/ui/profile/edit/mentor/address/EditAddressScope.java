/*
 * Scope annotation for bindings cached once per EditAddressComponent; it is kept in class files
 * but not at runtime.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface EditAddressScope {
}
