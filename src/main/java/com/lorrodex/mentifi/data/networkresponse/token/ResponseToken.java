package com.lorrodex.mentifi.data.networkresponse.token;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Answer of the token server's connect/token endpoint, for the password, client_credentials and
 * refresh_token grants alike. The keys are the standard OAuth2 ones.
 */
@Data
public class ResponseToken {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * Absent from a client_credentials answer, so null there.
     */
    @SerializedName("refresh_token")
    private String refreshToken;
}
