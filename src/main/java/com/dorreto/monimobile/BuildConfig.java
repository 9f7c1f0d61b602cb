package com.dorreto.monimobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorreto.MoniMobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "moni";
  public static final int VERSION_CODE = 68;
  public static final String VERSION_NAME = "11.2";
}
