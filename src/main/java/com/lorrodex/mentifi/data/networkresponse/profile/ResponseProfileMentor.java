/*
 * Models the JSON body of a mentor profile response for Gson. The outer class reads one Data
 * object under the "data" key, and Data holds scalar profile fields plus lists of small nested
 * item classes (educations, experiences, subjects, activities). Each @SerializedName fixes the
 * JSON key, so a Java field can be renamed without changing what is read. Lombok's @Data adds
 * getters, setters, equals, hashCode and toString. Each @RequiredArgsConstructor with a staticName
 * adds a no-argument static factory, because none of the fields is final.
 */
package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.RequiredArgsConstructor;

/**
 * Lombok skips generating toString and getData because they are written by hand below, but it
 * still adds setData, equals and hashCode.
 */
@lombok.Data
public class ResponseProfileMentor {

    @SerializedName("data")
    private Data data;

    @Override
    public String toString() {
        // Delegates to Data's generated toString, so the text includes every nested field and
        // list; a null data prints as "data=null".
        return "ResponseProfileMentor(data=" + this.getData() + ")";
    }

    public Data getData() {
        return this.data;
    }

    /**
     * With no final fields, staticName "of" gives a public no-argument of() and makes the
     * generated constructor private; Gson still builds instances reflectively through that
     * constructor.
     */
    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class EduSubjectPreferencesItem{

        @SerializedName("name")
        private String name;

        @SerializedName("otherName")
        private String otherName;

        /**
         * A primitive int keeps its default 0 when the key is absent, so 0 cannot be told apart
         * from a missing id.
         */
        @SerializedName("id")
        private int id;

    }

    /**
     * The factory here is named on(), so callers write EduSubjectExperiencesItem.on() rather than
     * of().
     */
    @lombok.Data
    @RequiredArgsConstructor(staticName = "on")
    public static class EduSubjectExperiencesItem{

        @SerializedName("name")
        private String name;

        /**
         * Typed Object, unlike the String otherName on the preferences item, so Gson fills it with
         * whatever JSON arrives: a String, a Double for numbers, a map for objects, a list for
         * arrays, or null.
         */
        @SerializedName("otherName")
        private Object otherName;

        @SerializedName("id")
        private int id;

    }

    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class EduBusinessType{

        @SerializedName("name")
        private String name;

        @SerializedName("id")
        private int id;

    }
    
    /**
     * List fields stay null, not empty, when their key is missing, so callers must null-check
     * before iterating.
     */
    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class Data{

        @SerializedName("lastName")
        private String lastName;

        @SerializedName("country")
        private String country;

        /**
         * Each Object-typed field holds Gson's generic value for its JSON, so callers must check
         * the runtime type before casting.
         */
        @SerializedName("careerGoal")
        private Object careerGoal;

        @SerializedName("gender")
        private Gender gender;

        @SerializedName("city")
        private String city;

        @SerializedName("systemUserId")
        private int systemUserId;

        @SerializedName("studentNumber")
        private Object studentNumber;

        @SerializedName("latitude")
        private String latitude;

        @SerializedName("businessId")
        private int businessId;

        @SerializedName("mid")
        private int mid;

        @SerializedName("educations")
        private List<EducationsItem> educations;

        @SerializedName("briefIntroduction")
        private String briefIntroduction;

        /**
         * Kept as a String, not a boolean, so Lombok names the getter getIsInterNationalStudent()
         * and the raw text is passed through unchanged.
         */
        @SerializedName("isInterNationalStudent")
        private String isInterNationalStudent;

        @SerializedName("profilePhoto")
        private String profilePhoto;

        @SerializedName("workphone")
        private String workphone;

        @SerializedName("addressLine1")
        private String addressLine1;

        @SerializedName("addressLine2")
        private String addressLine2;

        @SerializedName("addressLine3")
        private String addressLine3;

        @SerializedName("googleLocation")
        private String googleLocation;

        @SerializedName("state")
        private String state;

        @SerializedName("totalMentorOrMentee")
        private int totalMentorOrMentee;

        @SerializedName("eduSubjectExperiences")
        private List<EduSubjectExperiencesItem> eduSubjectExperiences;

        @SerializedName("email")
        private String email;

        @SerializedName("isHavingDisabilityActionPlan")
        private Object isHavingDisabilityActionPlan;

        @SerializedName("longitude")
        private String longitude;

        @SerializedName("modeOfStudy")
        private int modeOfStudy;

        @SerializedName("isReferredToProgram")
        private Object isReferredToProgram;

        @SerializedName("timeInAustralia")
        private Object timeInAustralia;

        @SerializedName("skillGoal")
        private Object skillGoal;

        @SerializedName("experiences")
        private List<ExperiencesItem> experiences;

        @SerializedName("firstName")
        private String firstName;

        @SerializedName("isAboriginalOrTorresStraisIslander")
        private Object isAboriginalOrTorresStraisIslander;

        @SerializedName("mobilePhone")
        private String mobilePhone;

        @SerializedName("eduBusinessType")
        private ResponseProfileMentor.EduBusinessType eduBusinessType;

        @SerializedName("referredBy")
        private Object referredBy;

        @SerializedName("middleName")
        private Object middleName;

        @SerializedName("postCode")
        private String postCode;

        @SerializedName("salutation")
        private Salutation salutation;

        @SerializedName("countryOfOrigin")
        private Object countryOfOrigin;

        @SerializedName("additionalActivities")
        private List<AdditionalActivities> additionalActivities;

        @SerializedName("eduSubjectPreferences")
        private List<EduSubjectPreferencesItem> eduSubjectPreferences;

        /**
         * The field name differs from the JSON key "informalExperiences" and has no private
         * modifier, so it is package-visible; Lombok's accessor is getInformalExperienceList().
         */
        @SerializedName("informalExperiences")
        List<InformalExperience> informalExperienceList;

        @SerializedName("planDocumentId")
        private Object planDocumentId;
    
        @SerializedName("preferredMenteeGrade")
        private PreferredMenteeGrade preferredMenteeGrade;

        @SerializedName("hobby")
        private String hobby;

    }
    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class InformalExperience {
        @SerializedName("id") private int id;
        @SerializedName("name") private String name;
        @SerializedName("otherName") private String otherName;
    }

    /**
     * Carries the same Data payload plus an error flag and message, whereas the outer class reads
     * only the "data" key.
     */
    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class Response{

        /**
         * For a boolean named isError, Lombok generates isError() and setError(), not
         * getIsError().
         */
        @SerializedName("isError")
        private boolean isError;

        @SerializedName("data")
        private Data data;

        @SerializedName("message")
        private String message;

    }

    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class Gender{

        @SerializedName("name")
        private String name;

        @SerializedName("id")
        private int id;

    }

    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class PreferredMenteeGrade{

        @SerializedName("name")
        private String name;

        @SerializedName("id")
        private int id;

    }

    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class Salutation{

        @SerializedName("name")
        private String name;

        /**
         * Unlike the other ids this one is a String; Gson reads a numeric JSON value as its text,
         * so 3 becomes "3".
         */
        @SerializedName("id")
        private String id;

    }

    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class EducationsItem{

        @SerializedName("modeOfStudy")
        private ModeOfStudy modeOfStudy;

        @SerializedName("grade")
        private Grade grade;

        /**
         * Lombok names this getter isEduCurrentEducation() and the setter
         * setEduCurrentEducation().
         */
        @SerializedName("isEduCurrentEducation")
        private boolean isEduCurrentEducation;

        @SerializedName("degree")
        private String degree;

        @SerializedName("name")
        private String name;

        @SerializedName("fieldOfStudy")
        private String fieldOfStudy;

        @SerializedName("yearCompleted")
        private Object yearCompleted;

        /**
         * These three values are held as long, so numbers beyond the int range are read without
         * overflow; absent keys leave 0.
         */
        @SerializedName("dateAttendedStart")
        private long dateAttendedStart;

        @SerializedName("dateAttendedEnd")
        private long dateAttendedEnd;

        @SerializedName("dateAttended")
        private long dateAttended;

        /**
         * Typed long here, while ids in the other nested classes are int.
         */
        @SerializedName("id")
        private long id;

    }


    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class ModeOfStudy{

        @SerializedName("name")
        private String name;

        @SerializedName("id")
        private int id;

    }

    @lombok.Data
    @RequiredArgsConstructor(staticName = "of")
    public static class ExperiencesItem{

        /**
         * Like the other primitive fields, these ints read as 0 when their keys are missing.
         */
        @SerializedName("experienceId")
        private int experienceId;

        @SerializedName("timePeriodEnd")
        private long timePeriodEnd;

        @SerializedName("systemUserId")
        private int systemUserId;

        @SerializedName("eduExperienceInMonths")
        private int eduExperienceInMonths;

        @SerializedName("companyName")
        private String companyName;

        @SerializedName("eduExperienceInYears")
        private int eduExperienceInYears;

        @SerializedName("description")
        private Object description;

        @SerializedName("location")
        private Object location;

        /**
         * Lombok's getter is isCurrentlyWorkHere(); a missing key leaves false.
         */
        @SerializedName("isCurrentlyWorkHere")
        private boolean isCurrentlyWorkHere;

        @SerializedName("title")
        private String title;

        @SerializedName("timePeriodStart")
        private long timePeriodStart;

        @SerializedName("eduExperienceInMonthsCompleted")
        private int eduExperienceInMonthsCompleted;

        @SerializedName("eduExperienceInYearsCompleted")
        private int eduExperienceInYearsCompleted;

    }

}
