/*
 * Scope annotation for the sent-messages graph, kept in class files but not visible at runtime.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface MessageSentScope {
}
