/*
 * Builds the app-wide object graph when the process starts and exposes it through static fields
 * and getters, so any class can reach the session, network services, image loader and preferences
 * without holding its own reference. onCreate must finish before any static getter is used,
 * because every static field is null until then. Dagger supplies the services from a component
 * built around this Application, while the session object is created directly.
 */
package com.lorrodex.mentifi;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.StrictMode;

import com.lorrodex.mentifi.di.ContextModule;
import com.lorrodex.mentifi.di.DaggerMentifiApplicationComponent;
import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.AuthService;
import com.lorrodex.mentifi.network.MentifiService;
import com.lorrodex.mentifi.utils.SessionManager;
import com.squareup.picasso.Picasso;

import retrofit2.Retrofit;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MentifiApplication extends Application {

    //MentifiApplication Component
    private MentifiApplicationComponent mComponent;
    /**
     * Static fields are assigned only in onCreate, so they are null until the Application has been
     * created.
     */
    private static Picasso mPicasso;
    public static SessionManager session;
    public static MentifiService mMentifiService;
    public static AuthService authService;
    public static Retrofit retrofit;
    private SharedPreferences mSharedPreferences;


    /**
     * Casts the activity's Application to this class; a ClassCastException follows if the running
     * Application is some other type.
     */
    public static MentifiApplication get(Activity activity) {
        return (MentifiApplication) activity.getApplication();
    }

    public static Picasso getPicasso() {
        return mPicasso;
    }

    public static MentifiService getMentifiService() {
        return mMentifiService;
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    public MentifiApplicationComponent getComponent() {
        return mComponent;
    }

    public static AuthService getAuthService() {
        return authService;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Logging
        Timber.plant(new Timber.DebugTree());

        //StrictMode - Strict mode is a developer tool which detects things you might be doing by accident and brings them to ur attention so that you can fix them.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

       //SessionManager in utils package
        session = new SessionManager(this);

        //Dependency Injection
        mComponent = DaggerMentifiApplicationComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
        mMentifiService = mComponent.getMentifiService();
        mPicasso = mComponent.getPicasso();
        mSharedPreferences = mComponent.getSharedPreferences();
        authService = mComponent.getAuthService();
        retrofit = mComponent.getRetrofit();

        //Default font
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/SourceSansPro-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
    }


    /**
     * Compares against the id held by the session created in onCreate; calling this earlier throws
     * NullPointerException because session is still null.
     */
    public static boolean isMySelf(long systemUserId) {
        return session.getSystemUserId() == systemUserId;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }


}
