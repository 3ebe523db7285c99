/*
 * Holds a camera's session context, lens, error handler, coroutine scope, executor, session and
 * settings in final fields, each set once in the constructor. The code shown neither reads nor
 * exposes any of them.
 */
package com.welrora.orca.internal;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;

/**
 * What CameraModule.provideCameraController builds: it keeps the values it was made from.
 */
public final class CameraController {
  private final KycContext kycSession;

  private final CameraLens cameraLens;

  private final ErrorHandler errorHandler;

  private final CoroutineScope coroutineScope;

  private final Executor executor;

  private final CameraSession cameraSession;

  private final CameraSettings cameraSettings;

  /**
   * Arguments are stored without null checks, in the same order
   * CameraModule.provideCameraController passes them.
   */
  public CameraController(KycContext kycSession, CameraLens cameraLens, ErrorHandler errorHandler,
      CoroutineScope coroutineScope, Executor executor, CameraSession cameraSession,
      CameraSettings cameraSettings) {
    this.kycSession = kycSession;
    this.cameraLens = cameraLens;
    this.errorHandler = errorHandler;
    this.coroutineScope = coroutineScope;
    this.executor = executor;
    this.cameraSession = cameraSession;
    this.cameraSettings = cameraSettings;
  }
}
