package com.pelvonex.utils.buildConfig;

/**
 * Build flags of the utils module; this build is a release build.
 */
public final class BuildConfig {
  public static final boolean DEBUGGABLE = false;
}
