package com.lorrodex.mentifi.ui.profile.edit.mentee.personalgoal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for the edit personal goal component.
 */

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface EditPersonalGoalScope {

}
