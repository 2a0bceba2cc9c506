/*
 * Scope annotation for bindings that one component creates once and reuses; CLASS retention keeps
 * it out of runtime reflection.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface EducationMenteeScope {}
