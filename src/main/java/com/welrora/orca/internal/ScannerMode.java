package com.welrora.orca.internal;

/**
 * Whether the scanner captures by itself or waits for the user.
 */
public enum ScannerMode {
  AUTOMATIC,
  MANUAL,
}
