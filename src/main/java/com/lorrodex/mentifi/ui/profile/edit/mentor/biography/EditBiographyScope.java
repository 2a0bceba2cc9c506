package com.lorrodex.mentifi.ui.profile.edit.mentor.biography;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for the edit biography component.
 */
@Scope
@Retention(RetentionPolicy.CLASS)
public @interface EditBiographyScope {
}
