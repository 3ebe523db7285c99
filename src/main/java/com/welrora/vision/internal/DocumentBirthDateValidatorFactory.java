/*
 * Gets a DocumentBirthDateValidator from the document module, giving it the shared
 * TimestampProvider as its time source, and throws NullPointerException when the module returns
 * null.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentBirthDateValidatorFactory implements Factory<DocumentBirthDateValidator> {
  public static DocumentBirthDateValidator provideDocumentBirthDateValidator(DocumentModuleCallbacks module,
      TimestampProvider timestampProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentBirthDateValidator(timestampProvider));
  }
}
