/*
 * Maps a status reply whose "data" object carries one text value, exposed as status. Gson fills it
 * by reflection, and hand-built instances come from Data.of() plus setStatus. Equality and hashing
 * pass from the outer class down to that single string.
 */
package com.lorrodex.mentifi.data.networkresponse.network;

import com.google.gson.annotations.SerializedName;

public class ResponseStatus {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Read from the JSON key "name", not "status", so changing the annotation changes which
         * value is parsed.
         */
        @SerializedName("name")
        private String status;

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        private Data() {
        }

        public static Data of() {
            return new Data();
        }

        protected boolean canEqual(Object other) {
            return other instanceof Data;
        }

        /**
         * A null status hashes to 1*59+43 = 102, which the outer class then turns into 59+102 =
         * 161.
         */
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            String $status = getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            return result;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            final Data other = (Data) o;
            if (!other.canEqual(this)) {
                return false;
            }
            Object this$status = getStatus();
            Object other$status = other.getStatus();
            // Two null statuses count as equal; otherwise String.equals decides, so the match is
            // case-sensitive.
            return this$status == null ? other$status == null : this$status.equals(other$status);
        }

        public String toString() {
            return "ResponseStatus.Data(status=" + getStatus() + ")";
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof ResponseStatus;
    }

    public int hashCode() {
        int PRIME = 59;
        Object $data = getData();
        return PRIME + ($data == null ? 43 : $data.hashCode());
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResponseStatus)) {
            return false;
        }
            final ResponseStatus other = (ResponseStatus) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$data = getData();
                Object other$data = other.getData();
                // Delegates to Data.equals, so two replies match when their status strings match.
                return this$data == null ? other$data == null : this$data.equals(other$data);
            }
        }

    public String toString() {
        return "ResponseStatus(data=" + getData() + ")";
    }
}
