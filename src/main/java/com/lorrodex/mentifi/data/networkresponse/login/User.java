/*
 * Holds the user record from a login reply's meta block: a user id and a profile update value,
 * both nullable.
 */
package com.lorrodex.mentifi.data.networkresponse.login;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * This shares its JSON key with Business.profileLastUpdate but is a separate value.
     */
    @SerializedName("profileLastUpdate")
    private Long ProfileLastUpdate;
    @SerializedName("userId")
    private Long UserId;

    public Long getProfileLastUpdate() {
        return ProfileLastUpdate;
    }

    public void setProfileLastUpdate(Long profileLastUpdate) {
        ProfileLastUpdate = profileLastUpdate;
    }

    public Long getUserId() {
        return UserId;
    }

    public void setUserId(Long userId) {
        UserId = userId;
    }

}
