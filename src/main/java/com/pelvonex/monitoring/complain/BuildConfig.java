package com.pelvonex.monitoring.complain;

public final class BuildConfig {
  public BuildConfig() {
  }
}
