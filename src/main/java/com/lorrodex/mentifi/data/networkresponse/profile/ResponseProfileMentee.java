/*
 * Holds the decoded JSON body of a mentee profile response. Gson fills the top-level data field
 * from the "data" key, and fills that object's salutation, education type, gender and experience
 * list into the static nested classes. Lombok's @Data supplies accessors, equals, hashCode and
 * toString for every class, so the only behaviour here is the key-to-field mapping.
 */
package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class ResponseProfileMentee
{
    @lombok.Data
    public static class Data
    {
        @SerializedName( "email" )
        private String email;

        @SerializedName( "firstName" )
        private String firstName;

        @SerializedName( "lastName" )
        private String lastName;

        @SerializedName( "studentNumber" )
        private String studentNumber;

        @SerializedName( "mobilePhone" )
        private String mobilePhone;

        /**
         * Gson matches by the annotation string, so the Java field can be renamed freely but this
         * key spelling must stay exactly as written. The flag is kept as text, not parsed into a
         * boolean.
         */
        @SerializedName( "isAboriginalOrTorresStraisIslander" )
        private String isAboriginal;

        @SerializedName( "isInterNationalStudent" )
        private String isIntStudent;

        @SerializedName( "countryOfOrigin" )
        private String origin;

        @SerializedName( "timeInAustralia" )
        private String timeInAustralia;

        @SerializedName( "isHavingDisabilityActionPlan" )
        private String isDisability;

        @SerializedName( "careerGoal" )
        private String careerGoal;

        @SerializedName( "skillGoal" )
        private String skills;

        @SerializedName( "addressLine1" )
        private String addressLine1;

        @SerializedName( "addressLine2" )
        private String addressLine2;

        @SerializedName( "addressLine3" )
        private String addressLine3;

        @SerializedName( "city" )
        private String city;

        /**
         * Boxed Double, so a missing coordinate reads as null rather than 0.0.
         */
        @SerializedName( "longitude" )
        private Double longitude;

        @SerializedName( "latitude" )
        private Double latitude;

        @SerializedName( "profilePhoto" )
        private String profilePhoto;

        @SerializedName( "salutation" )
        private Salutation salutation;

        @SerializedName( "eduBusinessType" )
        private EduType eduType;

        @SerializedName( "educationsItem" )
        private List<EducationsItem> educationItems;

        @SerializedName( "experiences" )
        private List<Employment> employments;

        @SerializedName( "gender" )
        private Gender gender;

        /**
         * Primitive int, so an absent or null key leaves it at 0, which looks the same as a real
         * count of zero.
         */
        @SerializedName( "totalMentorOrMentee" )
        private int totalMentorOrMentee;

        /**
         * Gson can still call this private no-arg constructor reflectively. Other code must use
         * of(), which returns an instance with every field at its default.
         */
        private Data(){};

        public static Data of()
        {
            return new Data();
        }
    }

    @lombok.Data
    public static class Salutation
    {
        @SerializedName( "id" )
        private int id;

        @SerializedName( "name" )
        private String name;

        private Salutation(){};

        public static Salutation of()
        {
            return new Salutation();
        }
    }

    @lombok.Data
    public static class EduType
    {
        @SerializedName( "value" )
        private int value;

        /**
         * The JSON "name" key lands in the field type, so a getter named after the key does not
         * exist here.
         */
        @SerializedName( "name" )
        private String type;

        private EduType(){};

        public static EduType of()
        {
            return new EduType();
        }
    }

    @lombok.Data
    public static class Education
    {
        @SerializedName( "fieldOfStudy" )
        private String field;

        @SerializedName( "grade" )
        private String grade;

        @SerializedName( "degree" )
        private String degree;

        /**
         * Primitive boolean, so an absent key reads as false. Employment's Boxed Boolean flag
         * would read as null instead.
         */
        @SerializedName( "isEduCurrentEducation" )
        private boolean isEduCurrentEducation;

        private Education(){};

        public static Education of()
        {
            return new Education();
        }
    }

    @lombok.Data
    public static class Employment
    {
        @SerializedName( "companyName" )
        private String company;

        @SerializedName( "title" )
        private String title;

        @SerializedName( "eduExperienceInYears" )
        private String eduExperienceInYears;

        @SerializedName( "eduExperienceInMonths" )
        private String eduExperienceInMonths;

        @SerializedName( "location" )
        private String location;

        @SerializedName( "description" )
        private String description;

        /**
         * Boxed, so null means the key was missing rather than false.
         */
        @SerializedName( "isCurrentlyWorkHere" )
        private Boolean isCurrentlyWorkHere;

        private Employment(){};

        public static Employment of()
        {
            return new Employment();
        }
    }

    @lombok.Data
    public static class Gender
    {
        @SerializedName( "name" )
        private String name;

        @SerializedName( "id" )
        private int id;

        private Gender(){};

        public static Gender of()
        {
            return new Gender();
        }
    }

    /**
     * Only the "data" key is mapped, and Gson skips unknown top-level keys. This stays null when
     * the response carries no data object.
     */
    @SerializedName( "data" )
    private Data data;
}
