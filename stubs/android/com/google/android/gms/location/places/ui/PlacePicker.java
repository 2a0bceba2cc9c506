// Stand-in for Google Places (com.google.android.gms.location.places.ui, not served by the
// registry): the place picker is not rebuilt. IntentBuilder.build gives an intent with the
// picker's action, which no installed activity answers. getPlace reads the picked place from a
// result intent's extras "name", "address" (Strings), "lat" and "lng" (doubles), so whoever
// stands in for the picker can hand a place back as the activity result.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    public static Place getPlace(Context context, Intent intent) {
        String name = intent.getStringExtra("name");
        String address = intent.getStringExtra("address");
        LatLng latLng = new LatLng(intent.getDoubleExtra("lat", 0), intent.getDoubleExtra("lng", 0));
        return new Place() {
            @Override public CharSequence getName() {
                return name;
            }

            @Override public CharSequence getAddress() {
                return address;
            }

            @Override public LatLng getLatLng() {
                return latLng;
            }
        };
    }

    public static class IntentBuilder {

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent("com.google.android.gms.location.places.ui.PICK_PLACE");
        }
    }
}
