/*
 * Maps one JSON person record from a network list onto Java fields through Gson's @SerializedName
 * keys, with a plain getter and setter for each field. Identifiers and the rejection flag use
 * boxed types, so a key absent from the JSON stays null instead of becoming 0 or false. Keys with
 * an open shape are held as Object, and three keys map to the nested MentifiType, Occupation and
 * Salutation types of the same package. Setters store what they receive without checks, and equals
 * is not overridden, so instances compare by identity.
 */
package com.lorrodex.mentifi.data.networkresponse.network;

import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("businessId")
    private Long BusinessId;
    @SerializedName("email")
    private String Email;
    @SerializedName("firstName")
    private String FirstName;
    /**
     * Gson fills an Object field according to the JSON value's shape: a String, a Double for any
     * number, a Boolean, a LinkedTreeMap for an object, an ArrayList for an array, or null.
     * Callers must check the runtime type before casting; the same holds for every Object field
     * below.
     */
    @SerializedName("flag")
    private Object Flag;
    @SerializedName("hobby")
    private Object Hobby;
    /**
     * Boxed so a missing key stays null; unboxing the getter's null result into a boolean throws a
     * NullPointerException.
     */
    @SerializedName("isRejected")
    private Boolean IsRejected;
    @SerializedName("lastName")
    private String LastName;
    /**
     * These field names equal their type names, so the declarations spell out the full package
     * path of each type.
     */
    @SerializedName("mentifiType")
    private com.lorrodex.mentifi.data.networkresponse.network.MentifiType MentifiType;
    @SerializedName("middleName")
    private Object MiddleName;
    @SerializedName("mobilePhone")
    private String MobilePhone;
    @SerializedName("occupation")
    private com.lorrodex.mentifi.data.networkresponse.network.Occupation Occupation;
    @SerializedName("preferredName")
    private Object PreferredName;
    @SerializedName("profilePhoto")
    private String ProfilePhoto;
    @SerializedName("salutation")
    private com.lorrodex.mentifi.data.networkresponse.network.Salutation Salutation;
    @SerializedName("subjectPreferences")
    private Object SubjectPreferences;
    @SerializedName("systemUserId")
    private Long SystemUserId;
    @SerializedName("workPhone")
    private Object WorkPhone;

    /**
     * Returns null when the JSON had no "businessId"; getSystemUserId behaves the same way for its
     * key.
     */
    public Long getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(Long businessId) {
        BusinessId = businessId;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public Object getFlag() {
        return Flag;
    }

    public void setFlag(Object flag) {
        Flag = flag;
    }

    public Object getHobby() {
        return Hobby;
    }

    public void setHobby(Object hobby) {
        Hobby = hobby;
    }

    /**
     * May return null, so assigning the result straight to a boolean can throw a
     * NullPointerException.
     */
    public Boolean getIsRejected() {
        return IsRejected;
    }

    public void setIsRejected(Boolean isRejected) {
        IsRejected = isRejected;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public com.lorrodex.mentifi.data.networkresponse.network.MentifiType getMentifiType() {
        return MentifiType;
    }

    public void setMentifiType(com.lorrodex.mentifi.data.networkresponse.network.MentifiType mentifiType) {
        MentifiType = mentifiType;
    }

    public Object getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(Object middleName) {
        MiddleName = middleName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public com.lorrodex.mentifi.data.networkresponse.network.Occupation getOccupation() {
        return Occupation;
    }

    public void setOccupation(com.lorrodex.mentifi.data.networkresponse.network.Occupation occupation) {
        Occupation = occupation;
    }

    public Object getPreferredName() {
        return PreferredName;
    }

    public void setPreferredName(Object preferredName) {
        PreferredName = preferredName;
    }

    public String getProfilePhoto() {
        return ProfilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        ProfilePhoto = profilePhoto;
    }

    public com.lorrodex.mentifi.data.networkresponse.network.Salutation getSalutation() {
        return Salutation;
    }

    public void setSalutation(com.lorrodex.mentifi.data.networkresponse.network.Salutation salutation) {
        Salutation = salutation;
    }

    public Object getSubjectPreferences() {
        return SubjectPreferences;
    }

    public void setSubjectPreferences(Object subjectPreferences) {
        SubjectPreferences = subjectPreferences;
    }

    public Long getSystemUserId() {
        return SystemUserId;
    }

    public void setSystemUserId(Long systemUserId) {
        SystemUserId = systemUserId;
    }

    public Object getWorkPhone() {
        return WorkPhone;
    }

    public void setWorkPhone(Object workPhone) {
        WorkPhone = workPhone;
    }
}
