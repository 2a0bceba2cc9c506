/*
 * Scope annotation giving a binding one shared instance per component that carries this scope.
 * CLASS retention means it is not visible through runtime reflection.
 */
package com.lorrodex.mentifi.ui.message.compose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.CLASS)
public @interface MessageComposeScope { }
