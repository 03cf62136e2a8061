package com.caldetix.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.caldetix.network";

  public static final String BUILD_TYPE = "release";

  public static final String COGNITO = "YOUR_COGNITO_IDENTITY_POOL_ID";
}
