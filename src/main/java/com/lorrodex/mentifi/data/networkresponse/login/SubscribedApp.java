/*
 * Describes one element of a Datum's subscribedApps list: an entity id and type, a user type and
 * five permission-style flags. Gson fills each field from the JSON key named in its annotation.
 */
package com.lorrodex.mentifi.data.networkresponse.login;

import com.google.gson.annotations.SerializedName;

public class SubscribedApp {

    @SerializedName("entityId")
    private Long EntityId;
    /**
     * A free-form string; this class defines no set of allowed values.
     */
    @SerializedName("entityType")
    private String EntityType;
    /**
     * The flags are boxed Boolean, so a missing key stays null. In that case `if
     * (getIsCreateAllowed())` throws NullPointerException, while Boolean.TRUE.equals(...) reads
     * null as false.
     */
    @SerializedName("isCreateAllowed")
    private Boolean IsCreateAllowed;
    @SerializedName("isDeleteAllowed")
    private Boolean IsDeleteAllowed;
    @SerializedName("isReadAllowed")
    private Boolean IsReadAllowed;
    @SerializedName("isSubscribed")
    private Boolean IsSubscribed;
    @SerializedName("isUpdateAllowed")
    private Boolean IsUpdateAllowed;
    /**
     * This is a String here, whereas Datum.userType is a Long.
     */
    @SerializedName("userType")
    private String UserType;

    public Long getEntityId() {
        return EntityId;
    }

    public void setEntityId(Long entityId) {
        EntityId = entityId;
    }

    public String getEntityType() {
        return EntityType;
    }

    public void setEntityType(String entityType) {
        EntityType = entityType;
    }

    /**
     * The getter keeps the field's Is prefix, so it is getIsCreateAllowed rather than
     * isCreateAllowed, and bean introspection reports the property as isCreateAllowed.
     */
    public Boolean getIsCreateAllowed() {
        return IsCreateAllowed;
    }

    public void setIsCreateAllowed(Boolean isCreateAllowed) {
        IsCreateAllowed = isCreateAllowed;
    }

    public Boolean getIsDeleteAllowed() {
        return IsDeleteAllowed;
    }

    public void setIsDeleteAllowed(Boolean isDeleteAllowed) {
        IsDeleteAllowed = isDeleteAllowed;
    }

    public Boolean getIsReadAllowed() {
        return IsReadAllowed;
    }

    public void setIsReadAllowed(Boolean isReadAllowed) {
        IsReadAllowed = isReadAllowed;
    }

    /**
     * May be null, which means the reply gave no isSubscribed value, not that it was false.
     */
    public Boolean getIsSubscribed() {
        return IsSubscribed;
    }

    public void setIsSubscribed(Boolean isSubscribed) {
        IsSubscribed = isSubscribed;
    }

    public Boolean getIsUpdateAllowed() {
        return IsUpdateAllowed;
    }

    public void setIsUpdateAllowed(Boolean isUpdateAllowed) {
        IsUpdateAllowed = isUpdateAllowed;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }
}
