/*
 * Scope annotation whose bindings the component caches once per connect-network component
 * instance.
 */
package com.lorrodex.mentifi.ui.network.connect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ConnectNetworkScope {
}
