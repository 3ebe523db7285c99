/*
 * Returns the MediaCodecSizeCalculator from the document module config, throwing
 * NullPointerException when the module yields null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MediaCodecSizeCalculatorFactory implements Factory<MediaCodecSizeCalculator> {
  public static MediaCodecSizeCalculator provideMediaCodecSizeCalculator(DocumentModuleConfig module) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaCodecSizeCalculator());
  }
}
