/*
 * Turns a failed Retrofit response's error body into an ErrorLogin through the converter of the
 * app-wide Retrofit instance, and carries an AuthService field filled by injection.
 */
package com.lorrodex.mentifi.utils;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.networkresponse.error.ErrorLogin;
import com.lorrodex.mentifi.network.AuthService;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class NetworkUtils {
    @Inject
    AuthService authService;
    public static ErrorLogin parseError(Response<?> response) {
        // The empty annotation array means the converter is chosen by the target type alone.
        Converter<ResponseBody,ErrorLogin> converter = MentifiApplication.retrofit.responseBodyConverter(ErrorLogin.class,new Annotation[0]);

        ErrorLogin error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // A body that cannot be read yields an empty ErrorLogin instead of propagating the
            // IOException.
            return new ErrorLogin();
        }

        return error;
    }
}
