/*
 * Holds one business record from a login reply's meta block, with six nullable Long values that
 * Gson fills by reflection from the JSON keys named in each @SerializedName. A key missing from
 * the JSON leaves its field null.
 */
package com.lorrodex.mentifi.data.networkresponse.login;

import com.google.gson.annotations.SerializedName;

public class Business {

    /**
     * Every field is a boxed Long rather than long, so an absent key gives null instead of 0.
     */
    @SerializedName("businessId")
    private Long BusinessId;
    @SerializedName("lastConnected")
    private Long LastConnected;
    @SerializedName("lastInvited")
    private Long LastInvited;
    @SerializedName("lastRequested")
    private Long LastRequested;
    @SerializedName("profileLastUpdate")
    private Long ProfileLastUpdate;
    @SerializedName("teamMemberLastUpdate")
    private Long TeamMemberLastUpdate;

    /**
     * Returns null when the reply had no businessId, and auto-unboxing that into a long throws
     * NullPointerException.
     */
    public Long getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(Long businessId) {
        BusinessId = businessId;
    }

    /**
     * Only the reply's value is stored; no unit or conversion is applied.
     */
    public Long getLastConnected() {
        return LastConnected;
    }

    public void setLastConnected(Long lastConnected) {
        LastConnected = lastConnected;
    }

    public Long getLastInvited() {
        return LastInvited;
    }

    public void setLastInvited(Long lastInvited) {
        LastInvited = lastInvited;
    }

    public Long getLastRequested() {
        return LastRequested;
    }

    public void setLastRequested(Long lastRequested) {
        LastRequested = lastRequested;
    }

    public Long getProfileLastUpdate() {
        return ProfileLastUpdate;
    }

    public void setProfileLastUpdate(Long profileLastUpdate) {
        ProfileLastUpdate = profileLastUpdate;
    }

    public Long getTeamMemberLastUpdate() {
        return TeamMemberLastUpdate;
    }

    public void setTeamMemberLastUpdate(Long teamMemberLastUpdate) {
        TeamMemberLastUpdate = teamMemberLastUpdate;
    }

}
