// Stand-in for Google Play services (com.google.android.gms.common, not served by the registry):
// Play services is missing. The stand-in never throws it.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
