/*
 * Gson fills the list from the JSON "data" array, one id/name entry per element; Lombok adds
 * accessors, equals, hashCode and toString to both classes.
 */
package com.lorrodex.mentifi.data.networkresponse.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class ResponseTaskTag {

    @SerializedName("data")
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    @lombok.Data
    public static class Data{

        @SerializedName("id")
        public int id;

        /**
         * The JSON key "name" lands in the field subject, not in a field named name.
         */
        @SerializedName("name")
        public String subject;

        public Data(int id, String subject) {
            this.subject = subject;
            this.id = id;
        }
    }
}
