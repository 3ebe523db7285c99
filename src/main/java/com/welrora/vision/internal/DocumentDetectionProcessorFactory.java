/*
 * Creates the DocumentBoundsProvider through the document module, forwarding the cropper,
 * detection config, detection area and frame processor in the parameter order. It throws
 * NullPointerException if the module returns null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentDetectionProcessorFactory implements Factory<DocumentBoundsProvider> {
  public static DocumentBoundsProvider provideDocumentDetectionProcessor(
      DocumentModuleCallbacks module, PerspectiveCorrector cropper,
      DetectionConfig detectionConfig, DetectionAreaProvider detectionBounds,
      FrameProcessor frameProcessor) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentDetectionProcessor(cropper,detectionConfig, detectionBounds, frameProcessor));
  }
}
