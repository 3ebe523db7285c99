/*
 * Holds only a static helper that forwards to the document module's bitrate calculator provider
 * and rejects a null result; get stays abstract.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BitrateCalculatorFactory implements Factory {
  public static BitrateCalculator provideBitrateCalculator(DocumentModuleConfig instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBitrateCalculator());
  }

  @Override
  public abstract Object get();
}
