/*
 * Builds Picasso on top of the shared OkHttpClient. The client is first wrapped in an
 * OkHttp3Downloader, and that downloader is then handed to the Picasso builder.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * Picasso loads images through the shared OkHttpClient, so it uses the same cache.
 */
@Module(includes = {ContextModule.class, NetworkModule.class})
public class PicassoModule {

    // Application-scoped, so a component holding that scope creates one downloader over the
    // client.
    @Provides
    @MentifiApplicationScope
    public OkHttp3Downloader okHttp3Downloader(OkHttpClient client) {
        return new OkHttp3Downloader(client);
    }

    // Also application-scoped. The Picasso it builds fetches every image through the downloader
    // above.
    @Provides
    @MentifiApplicationScope
    public Picasso picasso(Context context, OkHttp3Downloader okHttp3Downloader) {
        return new Picasso.Builder(context).downloader(okHttp3Downloader).build();
    }
}
