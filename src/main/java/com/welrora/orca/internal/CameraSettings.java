package com.welrora.orca.internal;

/**
 * What CameraModule.provideCameraSettings builds: it keeps the values it was made from.
 */
public final class CameraSettings {
  private final FlowContext flavor;

  private final ScanRepository scanRepository;

  public CameraSettings(FlowContext flavor, ScanRepository scanRepository) {
    this.flavor = flavor;
    this.scanRepository = scanRepository;
  }
}
