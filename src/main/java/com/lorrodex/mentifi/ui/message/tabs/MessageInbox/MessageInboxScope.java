/*
 * Scope annotation for the inbox bindings; CLASS retention keeps it out of runtime reflection.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface MessageInboxScope {
}
