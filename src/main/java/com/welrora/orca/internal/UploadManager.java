/*
 * Holds the seven dependencies of the upload manager in final fields, assigned once in the
 * constructor and never changed afterwards.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

/**
 * What ScannerUploadModule.provideUploadManager builds: it keeps the values it was made from.
 */
public final class UploadManager {
  private final FlowContext flavor;

  private final FrameClock frameClock;

  private final UploadPolicy uploadPolicy;

  private final UploadRepository uploadRepository;

  private final UploadPlugins uploadPlugins;

  private final CameraErrorHandler cameraErrorHandler;

  /**
   * A Guava Optional, so the manager can be built whether or not a ScanResultsStore is present.
   */
  private final Optional<ScanResultsStore> scanResultsStore;

  /**
   * Stores each argument as given, with no checks; a null argument ends up in its field.
   */
  public UploadManager(FlowContext flavor, FrameClock frameClock, UploadPolicy uploadPolicy,
      UploadRepository uploadRepository, UploadPlugins uploadPlugins,
      CameraErrorHandler cameraErrorHandler, Optional<ScanResultsStore> scanResultsStore) {
    this.flavor = flavor;
    this.frameClock = frameClock;
    this.uploadPolicy = uploadPolicy;
    this.uploadRepository = uploadRepository;
    this.uploadPlugins = uploadPlugins;
    this.cameraErrorHandler = cameraErrorHandler;
    this.scanResultsStore = scanResultsStore;
  }
}
