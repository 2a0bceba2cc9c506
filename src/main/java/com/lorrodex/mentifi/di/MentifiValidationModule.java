package com.lorrodex.mentifi.di;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.Module;
import dagger.Provides;

@Module
public class MentifiValidationModule {

    /**
     * Passes the injected instance straight through; it adds only the scope.
     */
    @Provides
    @MentifiApplicationScope
    public MentifiValidation mMentifiValidation(MentifiValidation mentifiValidation){
        return mentifiValidation;
    }
}
