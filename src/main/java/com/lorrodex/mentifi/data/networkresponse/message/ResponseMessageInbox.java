/*
 * Maps an inbox reply whose data.items array becomes a list of Item. Each Item has the same fields
 * as ResponseMessageDetails.DataModel but uses this file's own Sender and Receiver, so the two
 * types are not assignable to each other.
 */
package com.lorrodex.mentifi.data.networkresponse.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

@Data
public class ResponseMessageInbox {

    @Getter
    @SerializedName("data")
    private DataModel data;

    @Getter
    public static class DataModel {

        /**
         * This is null when items is absent, and an empty list for an empty array.
         */
        @SerializedName("items")
        private List<Item> items;

    }

    @Getter
    public static class Item {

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
         * The getter is isNew(), and a missing key reads as false.
         */
        @SerializedName("isNew")
        private boolean isNew;

        /**
         * With no generated getter, callers read the body through getMessages().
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
         * The participant ids are int, narrower than Item.id, which is a long.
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
