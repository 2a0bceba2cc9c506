/*
 * Gson target for a list of subjects, each holding an id and a name; the two-argument constructor
 * lets code build entries directly.
 */
package com.lorrodex.mentifi.data.networkresponse.connect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class ResponseSubject {
    @SerializedName("data")
    private List<Data> data;

    @lombok.Data
    public static class Data {
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private long id;

        public Data(long id, String name) {
            this.name = name;
            this.id = id;
        }
    }
}
