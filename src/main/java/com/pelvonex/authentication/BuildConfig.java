package com.pelvonex.authentication;

public final class BuildConfig {
  public BuildConfig() {
  }
}
