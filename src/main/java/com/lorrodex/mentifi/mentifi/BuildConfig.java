package com.lorrodex.mentifi.mentifi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lorrodex.mentifi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1.0 Build 594-Live";
  public static final String SERVER_URL = "https://api.service.example/api/";
  public static final String AUTH_URL = "https://auth.service.example";
}
