/*
 * Describes one entry of a login reply's data array: identity and display fields for a user within
 * a business, plus that user's subscribed apps. Gson fills each field from its JSON key, and
 * fields stay null when the key is missing.
 */
package com.lorrodex.mentifi.data.networkresponse.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("businessId")
    private Long BusinessId;
    @SerializedName("businessName")
    private String BusinessName;
    @SerializedName("fullName")
    private String FullName;
    @SerializedName("logo")
    private String Logo;
    @SerializedName("photo")
    private String Photo;
    /**
     * The explicit null is the same as Java's default. Gson overwrites it only when the key is
     * present, so the getter returns null, not an empty list, when subscribedApps is absent.
     */
    @SerializedName("subscribedApps")
    private List<SubscribedApp> SubscribedApps = null;
    @SerializedName("userId")
    private Long UserId;
    /**
     * This is a Long here, while SubscribedApp carries its own userType as a String, so comparing
     * the two needs a conversion.
     */
    @SerializedName("userType")
    private Long UserType;

    public Long getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(Long businessId) {
        BusinessId = businessId;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    /**
     * Hands back the list Gson built, not a copy.
     */
    public List<SubscribedApp> getSubscribedApps() {
        return SubscribedApps;
    }

    public void setSubscribedApps(List<SubscribedApp> subscribedApps) {
        SubscribedApps = subscribedApps;
    }

    public Long getUserId() {
        return UserId;
    }

    public void setUserId(Long userId) {
        UserId = userId;
    }

    public Long getUserType() {
        return UserType;
    }

    public void setUserType(Long userType) {
        UserType = userType;
    }

}
