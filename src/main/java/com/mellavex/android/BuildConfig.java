package com.mellavex.android;

/** What the Android build generates from its build type: this build is not the live one. */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.mellavex.android";
  public static final boolean IS_LIVE = false;
}
