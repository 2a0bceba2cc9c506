/*
 * Assembles the object graph for the app. initialize links each factory to the providers of its
 * inputs, so a get() on Picasso, a service or SharedPreferences pulls its whole chain on demand:
 * context, cache file, cache, OkHttpClient, Gson, base URL, Retrofit. Every provider is wrapped in
 * DoubleCheck, so each object is built at most once per component and then reused. One
 * OkHttpClient and one Gson are shared by both Retrofit instances and by Picasso's downloader.
 * Instances come only through the Builder, which must receive a ContextModule before build().
 */
package com.lorrodex.mentifi.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorrodex.mentifi.network.AuthService;
import com.lorrodex.mentifi.network.MentifiService;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerMentifiApplicationComponent implements MentifiApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<File> cacheFileProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<Gson> gsonProvider;

  private Provider<String> baseUrlProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<MentifiService> mMentifiServiceProvider;

  private Provider<String> baseAuthUrlProvider;

  private Provider<Retrofit> retrofitAuthProvider;

  private Provider<AuthService> authServiceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private DaggerMentifiApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. Each factory keeps the provider objects passed to create at that moment,
    // so a provider must be assigned before any statement that passes it. Moving the
    // cacheFileProvider assignment above this one would hand its factory a null.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_LoggingInterceptorFactory.create(builder.networkModule));
    this.cacheFileProvider = DoubleCheck.provider(NetworkModule_CacheFileFactory.create(builder.networkModule, contextProvider));
    this.cacheProvider = DoubleCheck.provider(NetworkModule_CacheFactory.create(builder.networkModule, cacheFileProvider));
    // The single client built here carries the logging interceptor, disk cache and authenticator
    // for every HTTP path in the graph.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(builder.networkModule, loggingInterceptorProvider, cacheProvider));
    this.okHttp3DownloaderProvider = DoubleCheck.provider(PicassoModule_OkHttp3DownloaderFactory.create(builder.picassoModule, okHttpClientProvider));
    this.picassoProvider = DoubleCheck.provider(PicassoModule_PicassoFactory.create(builder.picassoModule, contextProvider, okHttp3DownloaderProvider));
    this.gsonProvider = DoubleCheck.provider(MentifiServiceModule_GsonFactory.create(builder.mentifiServiceModule));
    this.baseUrlProvider = DoubleCheck.provider(MentifiServiceModule_BaseUrlFactory.create(builder.mentifiServiceModule));
    this.retrofitProvider = DoubleCheck.provider(MentifiServiceModule_RetrofitFactory.create(builder.mentifiServiceModule, okHttpClientProvider, gsonProvider, baseUrlProvider));
    this.mMentifiServiceProvider = DoubleCheck.provider(MentifiServiceModule_MMentifiServiceFactory.create(builder.mentifiServiceModule, retrofitProvider));
    this.baseAuthUrlProvider = DoubleCheck.provider(MentifiServiceModule_BaseAuthUrlFactory.create(builder.mentifiServiceModule));
    // Uses the same client and Gson as the API Retrofit; only the base URL provider differs, which
    // yields a second, separate Retrofit.
    this.retrofitAuthProvider = DoubleCheck.provider(MentifiServiceModule_RetrofitAuthFactory.create(builder.mentifiServiceModule, okHttpClientProvider, gsonProvider, baseAuthUrlProvider));
    this.authServiceProvider = DoubleCheck.provider(MentifiServiceModule_AuthServiceFactory.create(builder.mentifiServiceModule, retrofitAuthProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferenceModule_SharedPreferencesFactory.create(builder.sharedPreferenceModule, contextProvider));
  }

  @Override
  public Picasso getPicasso() {
    // The first call builds Picasso together with its downloader and the shared client; later
    // calls return that same instance.
    return picassoProvider.get();
  }

  @Override
  public MentifiService getMentifiService() {
    return mMentifiServiceProvider.get();
  }

  @Override
  public AuthService getAuthService() {
    return authServiceProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitAuthProvider.get();
  }

  /**
   * Collects module instances; only ContextModule has no default, because it wraps a Context that
   * cannot be created here.
   */
  public static final class Builder {
    private MentifiServiceModule mentifiServiceModule;

    private NetworkModule networkModule;

    private ContextModule contextModule;

    private PicassoModule picassoModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private Builder() {
    }

    public MentifiApplicationComponent build() {
      // Without a Context there is nothing to back the cache directory, Picasso or
      // SharedPreferences, so building fails at once with IllegalStateException.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // Modules left unset fall back to their no-argument constructors; MentifiServiceModule reads
      // its URL system properties at that moment.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      if (mentifiServiceModule == null) {
        this.mentifiServiceModule = new MentifiServiceModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      return new DaggerMentifiApplicationComponent(this);
    }

    public Builder mentifiServiceModule(MentifiServiceModule mentifiServiceModule) {
      // Setters reject null with NullPointerException instead of storing it, so a null never
      // reaches the defaults check in build().
      this.mentifiServiceModule = Preconditions.checkNotNull(mentifiServiceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    @Deprecated
    public Builder navigationModule(NavigationModule navigationModule) {
      // The argument is only null-checked and then dropped; no provider in this component takes a
      // NavigationModule, so passing one changes nothing.
      Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    @Deprecated
    public Builder mentifiValidationModule(MentifiValidationModule mentifiValidationModule) {
      // Like navigationModule, this is only checked for null and then discarded.
      Preconditions.checkNotNull(mentifiValidationModule);
      return this;
    }
  }
}
