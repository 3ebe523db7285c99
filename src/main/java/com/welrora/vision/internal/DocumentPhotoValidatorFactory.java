/*
 * Builds the DocumentPhotoValidator by handing the document module the scanner config, a
 * PhotoDetector and the ML Kit frame converter. Dagger's null check turns a null result into
 * NullPointerException.
 */
package com.welrora.vision.internal;

import com.welrora.vision.document.DocumentScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentPhotoValidatorFactory implements Factory<DocumentPhotoValidator> {
  public static DocumentPhotoValidator provideDocumentPhotoValidator(DocumentModuleCallbacks module,
      DocumentScannerConfig config, PhotoDetector photoDetector,
      MlKitFrameConverter mlKitFrameConverter) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentPhotoValidator(config, photoDetector, mlKitFrameConverter));
  }
}
