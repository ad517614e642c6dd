package com.rensavio.android.zoo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xingxunbl.android.ccbfw";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Default";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
