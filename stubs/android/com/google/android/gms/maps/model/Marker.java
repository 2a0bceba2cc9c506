// Stand-in for Google Maps (com.google.android.gms.maps.model, not served by the registry): a
// marker on the map.
package com.google.android.gms.maps.model;

public class Marker {

    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
