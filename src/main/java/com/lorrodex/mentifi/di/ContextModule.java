/*
 * Holds the Context handed in at construction and offers it to the graph as the application-scoped
 * Context binding.
 */
package com.lorrodex.mentifi.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private final Context mContext;

    public ContextModule(Context context) {
        this.mContext = context;
    }

    @Provides
    @MentifiApplicationScope
    public Context context(){
        return mContext;
    }

}
