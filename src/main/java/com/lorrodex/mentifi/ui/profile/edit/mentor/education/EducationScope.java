/*
 * Declares a Dagger scope annotation that is kept in class files but is not visible at runtime.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.education;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface EducationScope {
}
