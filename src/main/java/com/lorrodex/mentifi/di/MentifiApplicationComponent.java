/*
 * Declares what the graph exposes and which modules feed it; ContextModule and NetworkModule come
 * in through the includes of the listed modules. The qualifier on getRetrofit picks the auth
 * Retrofit out of the two Retrofit bindings.
 */
package com.lorrodex.mentifi.di;

import android.content.SharedPreferences;

import com.lorrodex.mentifi.network.AuthService;
import com.lorrodex.mentifi.network.MentifiService;
import com.squareup.picasso.Picasso;

import dagger.Component;

import javax.inject.Named;

import retrofit2.Retrofit;

@Component(modules = {MentifiServiceModule.class, PicassoModule.class, NavigationModule.class, SharedPreferenceModule.class, MentifiValidationModule.class})
@MentifiApplicationScope
public interface MentifiApplicationComponent {

    Picasso getPicasso();
    MentifiService getMentifiService();
    AuthService getAuthService();
    SharedPreferences getSharedPreferences();
    @Named("retrofitAuth")
    Retrofit getRetrofit();
}
