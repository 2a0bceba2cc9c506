/*
 * Declares the app's C2D_MESSAGE permission name as a string constant.
 */
package com.lorrodex.mentifi.mentifi;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.lorrodex.mentifi.permission.C2D_MESSAGE";
	}
}
