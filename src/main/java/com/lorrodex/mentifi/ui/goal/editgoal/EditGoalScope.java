/*
 * Dagger scope for the edit-goal graph; it is kept in class files but is not visible through
 * reflection at runtime.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface EditGoalScope {
}
