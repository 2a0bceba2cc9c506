/*
 * Provides two Retrofit clients that share one OkHttpClient and one Gson and differ only in base
 * URL; the names "retrofit" and "retrofitAuth" tell them apart. Each Retrofit then turns one
 * service interface into a working implementation.
 */
package com.lorrodex.mentifi.di;

import com.google.gson.Gson;
import com.lorrodex.mentifi.network.AuthService;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = NetworkModule.class)
public class MentifiServiceModule {

    private final String API_VERSION = "v3/";
    /**
     * Retrofit needs a base URL ending in "/" so relative paths resolve under the version segment.
     * The system properties mentifi.apiUrl and mentifi.authUrl override them.
     */
    public final String BASE_API_URL = System.getProperty("mentifi.apiUrl", "https://api.example/api/"+API_VERSION);
    /**
     * A host-only URL parses with path "/", which Retrofit accepts, but an override with a path
     * must end in "/" or building that Retrofit throws IllegalArgumentException. Both URLs are
     * read when the module is constructed, so the properties must be set before then.
     */
    public final String BASE_AUTH_URL = System.getProperty("mentifi.authUrl", "https://auth.example");

    @Provides
    @MentifiApplicationScope
    public MentifiService mMentifiService(@Named("retrofit") Retrofit retrofit) {
        // create returns a proxy that turns each annotated interface method into an HTTP call
        // against this Retrofit's base URL.
        return retrofit.create(MentifiService.class);
    }

    @Provides
    @MentifiApplicationScope
    public AuthService authService(@Named("retrofitAuth") Retrofit retrofitAuth) {
        return retrofitAuth.create(AuthService.class);
    }

    @Provides
    @MentifiApplicationScope
    public Gson gson() {
        // Uses default Gson settings; the same instance serializes for both Retrofit converters.
        return new Gson();
    }

    @Provides
    @MentifiApplicationScope
    @Named("retrofit")
    public Retrofit retrofit(OkHttpClient okHttpClient, Gson gson, @Named("baseUrl") String endpoint) {
        return new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @MentifiApplicationScope
    @Named("retrofitAuth")
    public Retrofit retrofitAuth(OkHttpClient okHttpClient, Gson gson, @Named("baseAuthUrl") String endpoint) {
        return new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @MentifiApplicationScope
    @Named("baseAuthUrl")
    public String baseAuthUrl() {
        return BASE_AUTH_URL;
    }

    @Provides
    @MentifiApplicationScope
    @Named("baseUrl")
    public String baseUrl() {
        return BASE_API_URL;
    }


}
