package com.synora.market;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.synora.market";
  public static final String BUILD_TYPE = "release";
  public static final String APP_DOMAIN = "https://api-test.market.example";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "1.0.2";
}
