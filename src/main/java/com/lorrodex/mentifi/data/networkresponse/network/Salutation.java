package com.lorrodex.mentifi.data.networkresponse.network;

import com.google.gson.annotations.SerializedName;

/**
 * Salutation of a person in a network list, e.g. {"id":1,"name":"Ms"}. Only the name is read.
 */
public class Salutation {

    @SerializedName("name")
    private String Name;

    public String getName() {
        return Name;
    }
}
