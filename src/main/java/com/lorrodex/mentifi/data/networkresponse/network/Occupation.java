/*
 * Maps one occupation or experience entry from JSON through Gson's @SerializedName keys, with a
 * getter and setter per field and no checks in either. Numeric fields are boxed Longs that stay
 * null when their key is absent, and fields whose JSON shape is open are typed Object.
 */
package com.lorrodex.mentifi.data.networkresponse.network;

import com.google.gson.annotations.SerializedName;

public class Occupation {

    @SerializedName("companyName")
    private String CompanyName;
    @SerializedName("description")
    private Object Description;
    /**
     * Months and years arrive as two separate values; nothing here converts one into the other or
     * adds them, so a caller combining them must handle either being null.
     */
    @SerializedName("eduExperienceInMonths")
    private Long EduExperienceInMonths;
    @SerializedName("eduExperienceInYears")
    private Long EduExperienceInYears;
    @SerializedName("experienceId")
    private Long ExperienceId;
    /**
     * Typed Object rather than Boolean, so Gson may deliver a Boolean, a String, a Double or null
     * depending on the JSON, and the caller must check the runtime type.
     */
    @SerializedName("isCurrentlyWorkHere")
    private Object IsCurrentlyWorkHere;
    @SerializedName("location")
    private Object Location;
    @SerializedName("systemUserId")
    private Long SystemUserId;
    /**
     * Both ends of the period are typed Object, so their format is whatever the JSON held; nothing
     * here parses or orders them.
     */
    @SerializedName("timePeriodEnd")
    private Object TimePeriodEnd;
    @SerializedName("timePeriodStart")
    private Object TimePeriodStart;
    @SerializedName("title")
    private String Title;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object description) {
        Description = description;
    }

    /**
     * May return null; unboxing it into a long throws a NullPointerException.
     */
    public Long getEduExperienceInMonths() {
        return EduExperienceInMonths;
    }

    public void setEduExperienceInMonths(Long eduExperienceInMonths) {
        EduExperienceInMonths = eduExperienceInMonths;
    }

    public Long getEduExperienceInYears() {
        return EduExperienceInYears;
    }

    public void setEduExperienceInYears(Long eduExperienceInYears) {
        EduExperienceInYears = eduExperienceInYears;
    }

    public Long getExperienceId() {
        return ExperienceId;
    }

    public void setExperienceId(Long experienceId) {
        ExperienceId = experienceId;
    }

    public Object getIsCurrentlyWorkHere() {
        return IsCurrentlyWorkHere;
    }

    public void setIsCurrentlyWorkHere(Object isCurrentlyWorkHere) {
        IsCurrentlyWorkHere = isCurrentlyWorkHere;
    }

    public Object getLocation() {
        return Location;
    }

    public void setLocation(Object location) {
        Location = location;
    }

    public Long getSystemUserId() {
        return SystemUserId;
    }

    public void setSystemUserId(Long systemUserId) {
        SystemUserId = systemUserId;
    }

    public Object getTimePeriodEnd() {
        return TimePeriodEnd;
    }

    public void setTimePeriodEnd(Object timePeriodEnd) {
        TimePeriodEnd = timePeriodEnd;
    }

    public Object getTimePeriodStart() {
        return TimePeriodStart;
    }

    public void setTimePeriodStart(Object timePeriodStart) {
        TimePeriodStart = timePeriodStart;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
