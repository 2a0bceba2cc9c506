package com.lorrodex.mentifi.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.login.LoginActivity;

/**
 * Launcher with no layout: a logged-in session goes to the home screen, any other to the login
 * screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next = MentifiApplication.session.checkLogin() ? HomeActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
