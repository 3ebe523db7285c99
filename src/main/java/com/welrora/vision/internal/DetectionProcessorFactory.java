/*
 * Asks the selfie module for a StepTracker built from a perspective corrector, detection area and
 * frame processor, and throws NullPointerException if the module returns null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DetectionProcessorFactory implements Factory<StepTracker> {
  public static StepTracker provideDetectionProcessor(SelfieModule module,
      PerspectiveCorrector cropper, DetectionAreaProvider detectionBounds,
      FrameProcessor imageProcessor) {
    return Preconditions.checkNotNullFromProvides(module.provideDetectionProcessor(cropper, detectionBounds, imageProcessor));
  }
}
