package com.lorrodex.mentifi.data.networkresponse.fogot;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Answer of password/GenerateResetToken; its message is shown to the user as it comes.
 */
@Data
public class ResponseForgot {

    @SerializedName("message")
    private String message;
}
