package com.lorrodex.mentifi.utils;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.networkresponse.token.ResponseToken;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 by refreshing the access token with the stored refresh token and retrying the
 * request once with the new token. Returning null hands the 401 to the caller.
 */
public class TokenAuthenticator implements Authenticator {

    @Override
    public synchronized Request authenticate(Route route, Response response) {
        // Only one retry, and never for the token endpoint itself (a failed login or refresh).
        if (response.priorResponse() != null
                || response.request().url().encodedPath().endsWith("connect/token")) {
            return null;
        }
        SessionManager session = MentifiApplication.session;
        String sent = response.request().header("Authorization");
        String current = "Bearer " + session.getToken();
        // Another request may have refreshed the token while this one waited for the lock.
        if (sent != null && session.getToken() != null && !sent.equals(current)) {
            return response.request().newBuilder().header("Authorization", current).build();
        }
        String refreshToken = session.getRefreshToken();
        if (refreshToken == null) {
            return null;
        }
        ResponseToken token;
        try {
            token = MentifiApplication.getAuthService()
                    .refresh("android-app", "CLIENT_SECRET_PLACEHOLDER", "refresh_token", refreshToken)
                    .execute().body();
        } catch (IOException e) {
            return null;
        }
        if (token == null || token.getAccessToken() == null) {
            return null;
        }
        session.updateToken(token.getAccessToken(),
                token.getRefreshToken() != null ? token.getRefreshToken() : refreshToken);
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + token.getAccessToken()).build();
    }
}
