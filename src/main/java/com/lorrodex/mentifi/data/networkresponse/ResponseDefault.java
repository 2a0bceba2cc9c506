/*
 * Generic reply envelope that Gson fills from the JSON keys data, isError and message, with plain
 * getters and setters for each.
 */
package com.lorrodex.mentifi.data.networkresponse;

import com.google.gson.annotations.SerializedName;

public class ResponseDefault {

    /**
     * Typed Object, so Gson fills it with untyped values such as maps, lists, numbers or strings,
     * which callers must convert themselves.
     */
    @SerializedName("data")
    private Object Data;

    /**
     * Boxed Boolean, so it stays null when the JSON omits isError.
     */
    @SerializedName("isError")
    private Boolean IsError;

    @SerializedName("message")
    private String Message;


    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }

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
