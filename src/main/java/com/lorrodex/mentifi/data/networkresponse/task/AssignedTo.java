/*
 * Gson model for the person a task is assigned to; it has only getters, so its values are set by
 * parsing, and its id is kept as a string.
 */
package com.lorrodex.mentifi.data.networkresponse.task;

import com.google.gson.annotations.SerializedName;

public class AssignedTo {
    @SerializedName("photoUrl")
    private String photoUrl;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("id")
    private String id;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }
}
