/*
 * Scope annotation: bindings marked with it are created once per MessageBoardComponent instance.
 * CLASS retention records it in the class file for annotation processing, but it is not readable
 * by reflection at runtime.
 */
package com.lorrodex.mentifi.ui.message.board;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface MessageBoardScope {
}
