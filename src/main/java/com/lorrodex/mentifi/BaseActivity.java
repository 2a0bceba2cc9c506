package com.lorrodex.mentifi;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of HomeActivity, the screen that hosts the bottom-bar tabs; everything HomeActivity uses
 * on it comes from AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
