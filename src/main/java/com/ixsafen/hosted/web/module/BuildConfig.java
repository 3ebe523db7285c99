package com.ixsafen.hosted.web.module;

public final class BuildConfig {
  public BuildConfig() {
    super();
  }
}
