/*
 * Gson model for one page of the what's happening feed: a "data" object holding paging counters
 * and a list of notification items, each with a sender that carries its own education type. Lombok
 * @Data generates the accessors, and each nested class is built only by Gson or by its of()
 * factory.
 */
package com.lorrodex.mentifi.data.networkresponse.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A result class to get the response of the what's happening http request
 */
@lombok.Data
public class ResponseWhatsHappening {

    @SerializedName("data")
    private Data data;

    @lombok.Data
    public static class Data {
        /**
         * Primitive paging fields read as 0 or false when their keys are missing from the JSON.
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
        @SerializedName("items")
        private List<Item> items;

        private Data() {
        }

        public static Data of() {
            return new Data();
        }
    }

    @lombok.Data
    public static class Item {
        @SerializedName("notificationId")
        private long notificationId;
        /**
         * The createdOn value lands in the field named date as a long number.
         */
        @SerializedName("createdOn")
        private long date;
        @SerializedName("message")
        private String message;
        /**
         * Gson matches keys exactly, so only a key spelled notificationTYpe fills this field.
         */
        @SerializedName("notificationTYpe")
        private String notificationType;
        @SerializedName("sender")
        private Sender sender;

        private Item() {
        }

        public static Item of() {
            return new Item();
        }
    }

    @lombok.Data
    public static class Sender {
        @SerializedName("photoUrl")
        private String thumb;
        @SerializedName("fullName")
        private String fullName;
        /**
         * The sender's JSON id is stored here as systemUserId.
         */
        @SerializedName("id")
        private long systemUserId;
        @SerializedName("eduBusinessType")
        private EduType type;

        private Sender() {
        }

        public static Sender of() {
            return new Sender();
        }
    }

    @lombok.Data
    public static class EduType {
        /**
         * Only name is mapped here, and by default Gson skips any other keys in this object.
         */
        @SerializedName("name")
        private String name;

        private EduType() {
        }

        public static EduType of() {
            return new EduType();
        }
    }
}
