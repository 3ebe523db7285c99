/*
 * Builds VisionAnalytics by handing the document module a primary ErrorConverter, a fallback
 * ErrorConverter and the scanner config in that order. Dagger's null check turns a null result
 * into a NullPointerException.
 */
package com.welrora.vision.internal;

import com.welrora.vision.document.DocumentScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentAnalyticsFactory implements Factory<VisionAnalytics> {
  public static VisionAnalytics provideDocumentAnalytics(DocumentModuleCallbacks module,
      ErrorConverter errorConverter, ErrorConverter fallbackErrorConverter, DocumentScannerConfig config) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentAnalytics(errorConverter, fallbackErrorConverter, config));
  }
}
