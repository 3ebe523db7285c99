/*
 * Builds the ImageToFaceDetectionInteractor by handing the selfie module the selfie config, debug
 * consumer, PhotoDetector and ML Kit frame converter. Dagger's null check throws
 * NullPointerException on a null result.
 */
package com.welrora.vision.internal;

import com.welrora.vision.selfie.SelfieScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageToFaceDetectionInteractorFactory implements
    Factory<ImageToFaceDetectionInteractor> {
  public static ImageToFaceDetectionInteractor provideImageToFaceDetectionInteractor(SelfieModule module,
      SelfieScannerConfig config, DebugConsumer debugConsumer, PhotoDetector photoDetector,
      MlKitFrameConverter frameConverter) {
    return Preconditions.checkNotNullFromProvides(module.provideImageToFaceDetectionInteractor(config, debugConsumer, photoDetector, frameConverter));
  }
}
