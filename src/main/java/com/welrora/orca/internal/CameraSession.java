/*
 * Keeps a FlowContext, an UploadService, a FrameClock and a FrameMetadata as final fields. No
 * method reads them back, and the constructor checks none of them for null.
 */
package com.welrora.orca.internal;

/**
 * What CameraModule.provideCameraSession builds: it keeps the values it was made from.
 */
public final class CameraSession {
  private final FlowContext flavor;

  private final UploadService uploadService;

  private final FrameClock frameClock;

  private final FrameMetadata frameMetadata;

  public CameraSession(FlowContext flavor, UploadService uploadService, FrameClock frameClock,
      FrameMetadata frameMetadata) {
    this.flavor = flavor;
    this.uploadService = uploadService;
    this.frameClock = frameClock;
    this.frameMetadata = frameMetadata;
  }
}
