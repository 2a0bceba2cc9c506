/*
 * Maps a paged message-board reply: a Data page carries counters and navigation flags around a
 * list of Messages, and each message names its author as a Creator. Lombok generates all
 * accessors, equals, hashCode and toString.
 */
package com.lorrodex.mentifi.data.networkresponse.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class ResponseMessageBoard {

    @SerializedName("data")
    private Data data;


    /**
     * The annotation is written fully qualified because the simple name Data here means this
     * nested class. staticConstructor makes the no-arg constructor private and adds Data.of(), and
     * Gson still instantiates the class reflectively.
     */
    @lombok.Data(staticConstructor = "of")
    public static class Data {
        /**
         * The int counters read as 0 when their keys are missing, so a 0 here cannot be told apart
         * from an absent value.
         */
        @SerializedName("pageIndex")
        private int pageIndex;

        @SerializedName("pageSize")
        private int pageSize;

        @SerializedName("totalCount")
        private int totalCount;

        @SerializedName("totalPages")
        private int totalPages;

        @SerializedName("indexFrom")
        private int indexFrom;

        @SerializedName("hasPreviousPage")
        private boolean hasPreviousPage;

        @SerializedName("hasNextPage")
        private boolean hasNextPage;

        /**
         * The JSON key items maps to the field Messages, and Lombok names its accessors
         * getMessages and setMessages.
         */
        @SerializedName("items")
        private List<Messages> Messages;
    }

    @lombok.Data(staticConstructor = "of")
    public static class Messages {
        @SerializedName("id")
        private long id;

        @SerializedName("message")
        private String message;

        @SerializedName("createdDate")
        private long createdDate;

        /**
         * The JSON key createdBy maps to creator, so the accessor is getCreator().
         */
        @SerializedName("createdBy")
        private Creator creator;
    }

    @lombok.Data(staticConstructor = "of")
    public static class Creator {
        @SerializedName("id")
        private long id;

        @SerializedName("fullName")
        private String fullName;


        @SerializedName("photoUrl")
        private String photoUrl;

    }
}
