/*
 * Declares the three roles of the address-editing screen. The presenter takes raw address fields.
 * The interactor sends them as a string map with a token and a client id. The view receives
 * progress, success, error and network-error calls.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.address;

import java.util.HashMap;

public interface EditAddressContract {

    interface Interactor {

        void saveAddress(String token, long client, HashMap<String, String> data, EditAddressInteractor.OnEditListener listener);

    }

    interface Presenter {

        void saveAddress(String token, long client, double latitude, double longitude, String address, String line1, String line2, String line3, String city, String postal, String state, String country);

    }

    interface View {

        void showProgress();

        void onSuccess();

        void onError(String message);

        void onNetworkError();

    }

}
