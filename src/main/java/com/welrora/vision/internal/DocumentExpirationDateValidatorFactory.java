/*
 * Gets a DocumentExpirationDateValidator from the document module, giving it the TimestampProvider
 * as its time source, and throws NullPointerException when the result is null.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentExpirationDateValidatorFactory implements Factory<DocumentExpirationDateValidator> {
  public static DocumentExpirationDateValidator provideDocumentExpirationDateValidator(
      DocumentModuleCallbacks module, TimestampProvider timestampProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentExpirationDateValidator(timestampProvider));
  }
}
