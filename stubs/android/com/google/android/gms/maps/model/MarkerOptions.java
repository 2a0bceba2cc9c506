// Stand-in for Google Maps (com.google.android.gms.maps.model, not served by the registry): what a
// marker to add looks like; only its position is kept.
package com.google.android.gms.maps.model;

public class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
