/*
 * Hands on the validator that ComponentModule builds from the timestamp provider, supported
 * countries and scan state. A null from the module fails at once through Preconditions instead of
 * reaching callers.
 */
package com.welrora.orca.internal;

import com.welrora.core.internal.TimestampProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

/**
 * Static-only provider of the analysed document's validator.
 */
public abstract class DocumentSelectionValidatorFactory implements Factory<DocumentSelectionValidator> {
  public static DocumentSelectionValidator provideValidator(ComponentModule module, TimestampProvider timestampProvider, List supportedCountries, DocumentScanState2 scanState) {
    return Preconditions.checkNotNullFromProvides(module.createValidator(timestampProvider, supportedCountries, scanState));
  }
}
