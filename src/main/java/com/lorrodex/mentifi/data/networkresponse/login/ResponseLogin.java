/*
 * Gives the top-level shape Gson parses a login reply into: a data list of Datum entries, a Meta
 * block and a Status describing the outcome.
 */
package com.lorrodex.mentifi.data.networkresponse.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLogin {

    /**
     * This is null when the reply has no data key, and an empty list for an empty JSON array.
     */
    @SerializedName("data")
    private List<Datum> Data;
    @SerializedName("meta")
    private Meta Meta;
    @SerializedName("status")
    private Status Status;

    public List<Datum> getData() {
        return Data;
    }

    public void setData(List<Datum> data) {
        Data = data;
    }

    public Meta getMeta() {
        return Meta;
    }

    public void setMeta(Meta meta) {
        Meta = meta;
    }

    public Status getStatus() {
        return Status;
    }

    public void setStatus(Status status) {
        Status = status;
    }

}
