/*
 * Holds the Gson-mapped reply for sent messages: a top-level "data" object wraps an "items" array,
 * and each item carries its id, subject, body text, new flag, creation time and nested sender and
 * receiver records. Gson fills the private fields by reflection from the annotated JSON keys, so
 * the nested classes expose getters only and the outer class alone has a setter. Equality, hashing
 * and printing on the outer class all work through the single data field.
 */
package com.lorrodex.mentifi.data.networkresponse.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMessageSent {

    @SerializedName("data")
    private DataModel data;

    public DataModel getData() {
        return this.data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    /**
     * Has no setter and no equals override, so its items list is whatever Gson read (null when the
     * "items" key is absent), and two instances are equal only when they are the same object.
     */
    public static class DataModel
    {
        @SerializedName("items")
        private List<Item> items;

        public List<Item> getItems()
        {
            return items;
        }
    }

    public static class Item {
        @SerializedName("id")
        private long id;

        @SerializedName("receiver")
        private Receiver receiver;

        @SerializedName("sender")
        private Sender sender;

        @SerializedName("subject")
        private String subject;

        @SerializedName("messages")
        private String messages;

        /**
         * A missing key leaves this primitive false rather than null.
         */
        @SerializedName("isNew")
        private boolean isNew;


        /**
         * Kept as the raw long that was sent; nothing here converts it, and a missing key leaves
         * it at 0.
         */
        @SerializedName("createdDate")
        private long createdDate;

        public String getSubject() {
            return this.subject;
        }

        public Sender getSender() {
            return this.sender;
        }

        public long getCreatedDate() {
            return this.createdDate;
        }

        public Receiver getReceiver() {
            return this.receiver;
        }

        public long getId() {
            return this.id;
        }

        public boolean isNew() {
            return this.isNew;
        }

        public String getMessages() {
            return this.messages;
        }
    }

    /**
     * Sender and Receiver read the same three keys but are separate types, so a value of one
     * cannot be passed where the other is expected.
     */
    public static class Sender
    {
        @SerializedName("id")
        private int id;

        @SerializedName("fullName")
        private String fullName;

        @SerializedName("photoUrl")
        private String photoUrl;

        public int getId() {
            return id;
        }

        public String getFullName() {
            return this.fullName;
        }

        public String getPhotoUrl() {
            return this.photoUrl;
        }
    }

    public static class Receiver
    {
        @SerializedName("id")
        private int id;

        @SerializedName("fullName")
        private String fullName;

        @SerializedName("photoUrl")
        private String photoUrl;

        public int getId() {
            return id;
        }

        public String getFullName()
        {
            return fullName;
        }

        public String getPhotoUrl()
        {
            return photoUrl;
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof ResponseMessageSent;
    }

    /**
     * Starts from 59 and adds the data hash, or 43 when data is null, so a response with no data
     * hashes to 102.
     */
    public int hashCode() {
        int PRIME = 59;
        Object $data = getData();
        return PRIME + ($data == null ? 43 : $data.hashCode());
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResponseMessageSent)) {
            return false;
        }
            final ResponseMessageSent other = (ResponseMessageSent) o;
            // Asks the other object whether it accepts this one, which keeps equality symmetric if
            // a subclass overrides canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$data = getData();
                Object other$data = other.getData();
                // Because DataModel inherits identity equality, two responses match only when both
                // data fields are null or both refer to the same instance.
                return this$data == null ? other$data == null : this$data.equals(other$data);
            }
        }

    public String toString() {
        return "ResponseMessageSent(data=" + getData() + ")";
    }
}
