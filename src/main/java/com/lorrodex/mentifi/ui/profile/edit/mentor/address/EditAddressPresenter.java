/*
 * Packs the address fields into a string map keyed by server field names, shows progress, and
 * hands the map to the interactor. It then passes the interactor's outcome callbacks unchanged to
 * the view. It registers itself as the listener, so both view and interactor must be injected
 * before saveAddress runs.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import java.util.HashMap;

import javax.inject.Inject;

public class EditAddressPresenter implements EditAddressContract.Presenter, EditAddressInteractor.OnEditListener {

    @Inject
    EditAddressContract.View view;

    @Inject
    EditAddressContract.Interactor interactor;

    @Inject
    EditAddressPresenter() {

    }

    @Override
    public void saveAddress(String token, long client, double latitude, double longitude, String address, String line1, String line2, String line3, String city, String postal, String state, String country) {
        view.showProgress();
        HashMap<String, String> data = new HashMap<>();
        data.put("googleLocation", address);
        data.put("physicalLine1", line1);
        data.put("physicalLine2", line2);
        data.put("physicalLine3", line3);
        data.put("physicalCity", city);
        data.put("physicalPostCode", postal);
        data.put("physicalCountry", country);
        data.put("physicalState", state);
        // Coordinates become decimal strings, e.g. longitude -33.5 becomes "-33.5". Null string
        // arguments are stored as null values, which HashMap allows.
        data.put("longitude", String.valueOf(longitude));
        data.put("latitude", String.valueOf(latitude));
        interactor.saveAddress(token, client, data, this);
    }

    @Override
    public void onSuccess() {
        view.onSuccess();
    }

    @Override
    public void onError(String error) {
        view.onError(error);
    }

    @Override
    public void onNetworkError() {
        view.onNetworkError();
    }

}
