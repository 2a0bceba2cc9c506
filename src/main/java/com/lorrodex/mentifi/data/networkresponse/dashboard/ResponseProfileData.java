/*
 * Gson model for the profile data response: a "data" array of profile entries, each holding ids,
 * names, a photo and a nested education business type object, with accessors generated by Lombok
 * @Data.
 */
package com.lorrodex.mentifi.data.networkresponse.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A result class to get the response of the profile data http request
 */
@lombok.Data
public class ResponseProfileData {

    @SerializedName("data")
    private List<Data> data;

    @lombok.Data
    public static class Data {
        /**
         * Boxed Long ids stay null when their key is absent, where a primitive would read as 0.
         */
        @SerializedName("mid")
        private Long mId;
        @SerializedName("systemUserId")
        private Long systemUserId;
        @SerializedName("businessId")
        private Long businessId;
        @SerializedName("eduBusinessType")
        private EduType eduType;
        @SerializedName("fullName")
        private String fullName;
        @SerializedName("universityName")
        private String universityName;
        @SerializedName("profilePhoto")
        private String profilePhoto;

        /**
         * A private constructor leaves of() as the only way for outside code to build instances,
         * while Gson still creates them by reflection.
         */
        private Data() {
        }

        public static Data of() {
            return new Data();
        }
    }

    @lombok.Data
    public static class EduType {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        private EduType() {
        }

        public static EduType of() {
            return new EduType();
        }
    }
}
