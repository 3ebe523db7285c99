/*
 * Fetches the MrzDocumentValidator from the document module and throws NullPointerException if the
 * module returns null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentMrzValidatorFactory implements Factory<MrzDocumentValidator> {
  public static MrzDocumentValidator provideDocumentMrzValidator(DocumentModuleCallbacks module) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentMrzValidator());
  }
}
