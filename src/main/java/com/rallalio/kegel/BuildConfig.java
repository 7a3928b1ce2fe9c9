package com.rallalio.kegel;

/**
 * 自动生成的编译配置类。
 * 用以标记当前编译时的相关变量，如环境、包信息和版本信息等
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rallalio.kegel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "23.06.20";
}
