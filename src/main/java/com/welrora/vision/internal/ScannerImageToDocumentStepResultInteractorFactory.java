/*
 * Wraps a FrameProcessor into a ScannerImageToDocumentStep through DocumentModuleCallbacks. The
 * FrameProcessor is a raw type, so its input and output types are not checked here.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScannerImageToDocumentStepResultInteractorFactory implements Factory {
  @Override
  public abstract Object get();

  public static ScannerImageToDocumentStep provideScannerImageToDocumentStepResultInteractor(
      DocumentModuleCallbacks module, FrameProcessor frameProcessor) {
    return (ScannerImageToDocumentStep) Preconditions.checkNotNullFromProvides(module.provideScannerImageToDocumentStepResultInteractor(frameProcessor));
  }
}
