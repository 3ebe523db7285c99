package com.pelvonex.ixsafen;

/**
 * Build flags of the ixsafen module; this build is a release build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
