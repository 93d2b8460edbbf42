package com.zalvono.projectkailash;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvono.bee.photos.cn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "china";
  public static final int VERSION_CODE = 351;
  public static final String VERSION_NAME = "2.3.0";

  public static final String MIN_SYSTEM_PROTOCOL_VERSION = "1.0";
  public static final String MAX_SYSTEM_PROTOCOL_VERSION = "1.0";
  public static final String MIN_PROTOCOL_VERSION = "1.4";
  public static final String MAX_PROTOCOL_VERSION = "1.4";

  public static final String BUILD_REASON = "";
  public static final String EVENT_CATEGORY = "BeePhotos_system";
}
