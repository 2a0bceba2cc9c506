/*
 * Builds the HTTP stack from the bottom up: a cache file in the app cache directory, a disk cache
 * on that file, a logging interceptor, and one OkHttpClient that combines them with timeouts and a
 * token authenticator.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;

import com.lorrodex.mentifi.utils.TokenAuthenticator;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@Module(includes = ContextModule.class)
public class NetworkModule {

    @Provides
    @MentifiApplicationScope
    public OkHttpClient okHttpClient(HttpLoggingInterceptor loggingInterceptor, Cache cache){
        // OkHttp calls the authenticator on a 401 response so it can return a retried request; all
        // three timeouts are 60 seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .authenticator(new TokenAuthenticator())
                .build();
    }

    @Provides
    @MentifiApplicationScope
    public HttpLoggingInterceptor loggingInterceptor(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Timber.i(message));
        // BODY level logs headers and full request and response bodies through Timber at info
        // level.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    @Provides
    @MentifiApplicationScope
    public Cache cache(File cacheFile){
        // The size cap is 100 * 1024 * 1024 = 104,857,600 bytes; OkHttp evicts old entries once
        // the cache passes it.
        return new Cache(cacheFile, 100 * 1024 * 1024);
    }

    @Provides
    @MentifiApplicationScope
    public File cacheFile(Context context){
        return new File(context.getCacheDir(), "okhttp_cache");
    }
}
