/*
 * Maps a single-message reply. DataModel holds the subject, body, id, isNew flag and createdDate
 * together with Sender and Receiver records. The nested types get only Lombok getters, so Gson
 * sets their fields reflectively.
 */
package com.lorrodex.mentifi.data.networkresponse.message;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

@Data
public class ResponseMessageDetails {

    @Getter
    @SerializedName("data")
    private DataModel data;

    @Getter
    public static class DataModel {

        @SerializedName("subject")
        private String subject;

        @SerializedName("sender")
        private Sender sender;

        @SerializedName("createdDate")
        private long createdDate;

        @SerializedName("receiver")
        private Receiver receiver;

        @SerializedName("id")
        private long id;

        /**
         * Lombok names this boolean's getter isNew(). Because it is a primitive, a missing key
         * reads as false.
         */
        @SerializedName("isNew")
        private boolean isNew;

        /**
         * The generated getter is suppressed, so the body is read through getMessages() instead of
         * getMessage().
         */
        @Getter(AccessLevel.NONE)
        @SerializedName("message")
        private String message;

        public String getMessages() {
            return message;
        }

    }

    @Getter
    public static class Sender {
        /**
         * This id is an int, while DataModel.id is a long.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("fullName")
        private String fullName;
        @SerializedName("photoUrl")
        private String photoUrl;
    }

    @Getter
    public static class Receiver {
        @SerializedName("id")
        private int id;
        @SerializedName("fullName")
        private String fullName;
        @SerializedName("photoUrl")
        private String photoUrl;
    }

}
