/*
 * Carries the status block of a login reply: a type string, a message and per-field messages.
 */
package com.lorrodex.mentifi.data.networkresponse.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Status {

    /**
     * The elements are untyped, so each becomes whatever Gson's default mapping yields for its
     * JSON value.
     */
    @SerializedName("fieldMessages")
    private List<Object> FieldMessages;
    /**
     * This is an Object because its JSON type is not fixed, so it may arrive as a String, Map,
     * Double or null.
     */
    @SerializedName("message")
    private Object Message;
    @SerializedName("type")
    private String Type;

    public List<Object> getFieldMessages() {
        return FieldMessages;
    }

    public void setFieldMessages(List<Object> fieldMessages) {
        FieldMessages = fieldMessages;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
