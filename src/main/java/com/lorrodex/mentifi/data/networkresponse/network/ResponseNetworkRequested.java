/*
 * Wraps a network-list reply: Gson fills a list of Datum records from "data", plus an "isError"
 * flag and a "message" text.
 */
package com.lorrodex.mentifi.data.networkresponse.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseNetworkRequested {

    @SerializedName("data")
    private List<Datum> Data = null;
    @SerializedName("isError")
    private Boolean IsError;
    @SerializedName("message")
    private String Message;

    public List<Datum> getData() {
        return Data;
    }

    public void setData(List<Datum> data) {
        Data = data;
    }

    /**
     * Boxed, so it is null when the reply lacks "isError", and unboxing that null throws.
     */
    public Boolean getIsError() {
        return IsError;
    }

    public void setIsError(Boolean isError) {
        IsError = isError;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
