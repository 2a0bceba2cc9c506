/*
 * Retrofit interface for the authentication server: three form-encoded calls to one shared token
 * endpoint, and one GET that asks for a password reset token.
 */
package com.lorrodex.mentifi.network;

import com.lorrodex.mentifi.data.networkresponse.fogot.ResponseForgot;
import com.lorrodex.mentifi.data.networkresponse.token.ResponseToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthService {
    /**
     * Sends user credentials as form fields. The caller supplies grant_type, and the email
     * argument goes out under the field name username.
     */
    @FormUrlEncoded
    @POST("connect/token")
    Call<ResponseToken> login(@Field("client_id") String clientId,
                              @Field("client_secret") String clientSecret,
                              @Field("grant_type") String grantType,
                              @Field("username") String email,
                              @Field("password") String password);

    /**
     * Same endpoint with no user. The form differs from login by carrying a scope field in place
     * of username and password.
     */
    @FormUrlEncoded
    @POST("connect/token")
    Call<ResponseToken> getClientCredentials(@Field("client_id") String clientId,
                                             @Field("client_secret") String clientSecret,
                                             @Field("grant_type") String grantType,
                                             @Field("scope") String scope);

    /**
     * Same endpoint again, this time sending the refresh token in place of credentials or scope.
     */
    @FormUrlEncoded
    @POST("connect/token")
    Call<ResponseToken> refresh(@Field("client_id") String clientId,
                                             @Field("client_secret") String clientSecret,
                                             @Field("grant_type") String grantType,
                                             @Field("refresh_token") String refreshToken);

    /**
     * Unlike the token calls, this one carries an Authorization header whose whole value the
     * caller builds. The three strings go out as URL query parameters.
     */
    @GET("password/GenerateResetToken")
    Call<ResponseForgot> resetPassword(@Header("Authorization") String authorization,
                                       @Query("email") String email,
                                       @Query("planName") String planName,
                                       @Query("loginUrl") String loginUrl);

}
