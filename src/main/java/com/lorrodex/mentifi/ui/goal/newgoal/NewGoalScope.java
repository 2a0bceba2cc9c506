/*
 * Scope annotation that marks NewGoal bindings as one instance per scoped component.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface NewGoalScope {
}
