// Stand-in for Google Play services (com.google.android.gms.common, not served by the registry):
// Play services needs repair. The stand-in never throws it.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
