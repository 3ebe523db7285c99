/*
 * Fetches the DocumentCountriesValidator from the document module without extra inputs and throws
 * NullPointerException if the module yields null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentCountriesValidatorFactory implements Factory<DocumentCountriesValidator> {
  public static DocumentCountriesValidator provideDocumentCountriesValidator(
      DocumentModuleCallbacks module) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentCountriesValidator());
  }
}
