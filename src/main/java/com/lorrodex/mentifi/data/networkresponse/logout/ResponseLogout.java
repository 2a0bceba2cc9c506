/*
 * Maps a logout reply to an error flag, an untyped data payload and a message.
 */
package com.lorrodex.mentifi.data.networkresponse.logout;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class  ResponseLogout {

    /**
     * This is a primitive, so a reply without isError reads as false. For a boolean field named
     * isError, Lombok's naming gives isError() and setError(), which match the hand-written pair.
     */
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("data")
    private Object data;
    @SerializedName("message")
    private String message;

    public boolean isError() {
        return isError;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setError(boolean isError) {
        this.isError = isError;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
