package com.lorrodex.mentifi.data.networkresponse.error;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * OAuth2 error body of the token server, e.g. {"error":"invalid_grant","error_description":"..."}.
 * NetworkUtils returns an empty one when the body cannot be read, so the description may be null.
 */
@Data
public class ErrorLogin {

    @SerializedName("error_description")
    private String errorDescription;
}
