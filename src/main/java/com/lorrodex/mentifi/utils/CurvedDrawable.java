/*
 * Declares an empty class with no fields or methods.
 */
package com.lorrodex.mentifi.utils;

public class CurvedDrawable {
}
