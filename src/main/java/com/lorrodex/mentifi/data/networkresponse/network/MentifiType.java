package com.lorrodex.mentifi.data.networkresponse.network;

import com.google.gson.annotations.SerializedName;

/**
 * Account type of a person in a network list, e.g. {"id":2,"name":"Mentee"}. Only the name is
 * read: rows named "Admin" are left out of the lists.
 */
public class MentifiType {

    @SerializedName("name")
    private String Name;

    public String getName() {
        return Name;
    }
}
