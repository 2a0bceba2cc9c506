/*
 * Scope annotation; bindings marked with it are kept once per component carrying it.
 */
package com.lorrodex.mentifi.ui.network.tabs.connected;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface NetworkConnectedScope {
}
