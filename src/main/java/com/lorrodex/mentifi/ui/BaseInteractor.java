/*
 * Empty base class; it gives subclasses no state or behaviour.
 */
package com.lorrodex.mentifi.ui;

public class BaseInteractor{
}
