/*
 * Returns the DocumentScannerCallback held by the document module and throws NullPointerException
 * if the module has none to give.
 */
package com.welrora.vision.internal;

import com.welrora.vision.document.DocumentScannerCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentScannerCallbackFactory implements Factory<DocumentScannerCallback> {
  public static DocumentScannerCallback provideDocumentScannerCallback(DocumentModuleCallbacks module) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentScannerCallback());
  }
}
