// Stand-in for Google Maps (com.google.android.gms.maps, not served by the registry): hears that
// a MapView's map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
