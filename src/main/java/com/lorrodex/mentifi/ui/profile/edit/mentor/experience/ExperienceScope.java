/*
 * Dagger scope annotation, kept in class files but not at runtime, that marks bindings held once
 * per experience component.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.CLASS)
public @interface ExperienceScope {}
