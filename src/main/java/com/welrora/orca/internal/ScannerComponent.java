package com.welrora.orca.internal;

/**
 * The document scanner of a KYC component: its presenter, the camera controller and what the
 * device can do.
 */
public interface ScannerComponent {
  ScannerPresenter scannerPresenter();

  DeviceCapabilities deviceCapabilities();

  CameraController cameraController();

  interface Builder {
    ScannerComponent build();
  }
}
