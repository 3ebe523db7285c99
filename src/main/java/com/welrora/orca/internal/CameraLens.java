package com.welrora.orca.internal;

/**
 * The camera the scanner opens.
 */
public enum CameraLens {
  BACK,
  FRONT,
}
