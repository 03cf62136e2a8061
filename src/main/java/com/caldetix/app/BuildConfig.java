package com.caldetix.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kr.co.sorisoft.auction";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "auctionPrdVersion";
  public static final String FLAVOR_config = "prdVersion";
  public static final String FLAVOR_app = "auction";
  public static final int VERSION_CODE = 2011131190;
  public static final String VERSION_NAME = "3.3.4";
}
