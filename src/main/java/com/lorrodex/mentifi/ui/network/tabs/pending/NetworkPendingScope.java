/*
 * Scope annotation for bindings kept once per component of the pending-network tab.
 */
package com.lorrodex.mentifi.ui.network.tabs.pending;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface NetworkPendingScope {
}
