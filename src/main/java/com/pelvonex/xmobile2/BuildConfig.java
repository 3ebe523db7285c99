package com.pelvonex.xmobile2;

/**
 * Build-time constants of the app.
 */
public final class BuildConfig {

  public static final Integer versionCode = 2411017;

}
