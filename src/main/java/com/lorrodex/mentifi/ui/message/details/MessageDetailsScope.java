/*
 * A DI scope annotation, kept in class files but not at run time.
 */
package com.lorrodex.mentifi.ui.message.details;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.CLASS)
public @interface MessageDetailsScope {
}
