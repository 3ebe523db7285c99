/*
 * Returns the DocumentScannerConfig from the document module and throws NullPointerException if
 * the module returns null.
 */
package com.welrora.vision.internal;

import com.welrora.vision.document.DocumentScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentScannerConfigFactory implements Factory<DocumentScannerConfig> {
  public static DocumentScannerConfig provideDocumentScannerConfig(DocumentModuleCallbacks module) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentScannerConfig());
  }
}
