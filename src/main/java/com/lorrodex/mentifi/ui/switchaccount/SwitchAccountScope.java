/*
 * Scope annotation shared by the account-switch component and its scoped bindings.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface SwitchAccountScope {
}
