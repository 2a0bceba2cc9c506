package com.lorrodex.mentifi.di;

import com.lorrodex.mentifi.utils.MentifiValidation;

import dagger.Module;
import dagger.Provides;

@Module
public class MentifiValidationModule {

    /**
     * Builds the instance here: taking it as a parameter would make the binding depend on itself.
     */
    @Provides
    @MentifiApplicationScope
    public MentifiValidation mMentifiValidation(){
        return new MentifiValidation();
    }
}
