package com.pelvonex.monitoring.analytics;

public final class BuildConfig {
  public BuildConfig() {
  }
}
