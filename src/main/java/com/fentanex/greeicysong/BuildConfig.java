package com.fentanex.greeicysong;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fentanex.greeicy.topchart";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "5.2.1";
  // Field from build type: release
  public static final String API_URL = "https://api.soundcloud.com";
}
