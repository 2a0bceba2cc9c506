package com.lorrodex.mentifi.data.networkresponse.dashboard;

import com.google.gson.annotations.SerializedName;

/**
 * A result class to get the response of the dashboard http request
 */
@lombok.Data
public class ResponseDashboard {

    /**
     * If the response has no "data" object this stays null; absent counts inside default to 0.
     */
    @SerializedName("data")
    private Data data;

    @lombok.Data
    public static class Data {
        @SerializedName("pending")
        private int pending;

        @SerializedName("connected")
        private int connected;

        private Data() {
        }

        public static Data of() {
            return new Data();
        }
    }
}
