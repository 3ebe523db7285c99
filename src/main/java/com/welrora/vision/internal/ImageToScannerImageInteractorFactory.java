/*
 * Builds the FrameProcessor for document frames by giving the document module config a frame
 * converter, an ImageCropper and VisionInfo, rejecting null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageToScannerImageInteractorFactory implements Factory<FrameProcessor> {
  public static FrameProcessor provideImageToScannerImageInteractor(DocumentModuleConfig module,
      FrameConverter frameConverter, ImageCropper imageCropper, VisionInfo visionInfo) {
    return Preconditions.checkNotNullFromProvides(module.provideImageToScannerImageInteractor(frameConverter, imageCropper, visionInfo));
  }
}
