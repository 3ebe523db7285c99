package com.welrora.orca.internal;

import java.util.List;

/**
 * What ScannerUploadModule.provideUploadPlugins builds: it keeps the values it was made from.
 */
public final class UploadPlugins {
  private final List plugins;

  public UploadPlugins(List plugins) {
    this.plugins = plugins;
  }
}
