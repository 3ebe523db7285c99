/*
 * Builds the camera's parts as plain objects: a session from the flow context, upload service,
 * clock and frame metadata; settings from the flow context and scan repository; error handlers; a
 * lens and an executor; and the controller that receives them. No method caches its result, so
 * each call returns a new instance.
 */
package com.welrora.orca.internal;

import com.welrora.core.internal.TimestampProvider;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the camera controller with its session, settings, clock and error handlers.
 */
public final class CameraModule {
  public CameraSession provideCameraSession(FlowContext flavor, UploadService uploadService,
      FrameClock frameClock, FrameMetadata frameMetadata) {
    return new CameraSession(flavor, uploadService, frameClock, frameMetadata);
  }

  public CameraSettings provideCameraSettings(FlowContext flavor, ScanRepository scanRepository) {
    return new CameraSettings(flavor, scanRepository);
  }

  public ErrorHandler provideScannerErrorHandler(UploadService uploadService,
      PopupHandler popupHandler, ScannerMode scannerMode, KycContext kycSession) {
    return new ErrorHandler(kycSession);
  }

  public FrameClock provideFrameClock(TimeSource timeSource) {
    return new FrameClock(timeSource);
  }

  public FrameClock provideCameraTimeSource(TimeSource timeSource) {
    return new FrameClock(timeSource);
  }

  public FrameMetadata provideFrameMetadata(TimestampProvider timestampProvider, List plugins,
      UploadService uploadService) {
    return new FrameMetadata(timestampProvider, plugins, uploadService);
  }

  /**
   * Always the rear camera, whatever the session; CameraLensFactory hands out this value.
   */
  public CameraLens provideCameraLens() {
    return CameraLens.BACK;
  }

  /**
   * A new single-thread executor on every call, so tasks given to one executor run one at a time
   * in submission order.
   */
  public Executor provideCameraExecutor() {
    return Executors.newSingleThreadExecutor();
  }

  public CameraErrorHandler provideCameraErrorHandler(PopupHandler popupHandler,
      ScannerMode scannerMode, KycContext kycSession) {
    return new CameraErrorHandler(popupHandler, scannerMode, kycSession);
  }

  /**
   * Arguments reach CameraController in the same order. The error handler here is the ErrorHandler
   * type, not the CameraErrorHandler that provideCameraErrorHandler builds.
   */
  public CameraController provideCameraController(KycContext kycSession, CameraLens cameraLens,
      ErrorHandler errorHandler, CoroutineScope coroutineScope, Executor executor,
      CameraSession cameraSession, CameraSettings cameraSettings) {
    return new CameraController(kycSession, cameraLens, errorHandler, coroutineScope, executor,
        cameraSession, cameraSettings);
  }
}
