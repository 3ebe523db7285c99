package com.welrora.orca.internal;

import com.welrora.core.internal.TimestampProvider;

import java.util.List;

/**
 * What CameraModule.provideFrameMetadata builds: it keeps the values it was made from.
 */
public final class FrameMetadata {
  private final TimestampProvider timestampProvider;

  private final List plugins;

  private final UploadService uploadService;

  public FrameMetadata(TimestampProvider timestampProvider, List plugins,
      UploadService uploadService) {
    this.timestampProvider = timestampProvider;
    this.plugins = plugins;
    this.uploadService = uploadService;
  }
}
