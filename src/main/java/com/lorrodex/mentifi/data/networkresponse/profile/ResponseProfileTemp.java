package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

/**
 * A mentee's profile. Its data is the top-level Data of this package (the mentor profile has its
 * own nested Data). Posted as a plain and a sticky EventBus event to the profile tabs and edit
 * screens.
 */
@lombok.Data
public class ResponseProfileTemp {

    @SerializedName("data")
    private Data data;
}
