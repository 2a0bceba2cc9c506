/*
 * Dagger module that supplies the app's default SharedPreferences, built from the Context that
 * ContextModule provides, as one instance per application scope.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class SharedPreferenceModule {
    @Provides
    @MentifiApplicationScope
    public SharedPreferences sharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
