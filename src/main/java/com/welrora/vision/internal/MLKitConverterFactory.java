/*
 * Builds the MlKitFrameConverter from the document module config using VisionInfo, and throws
 * NullPointerException on null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MLKitConverterFactory implements Factory<MlKitFrameConverter> {
  public static MlKitFrameConverter provideMLKitConverter(DocumentModuleConfig module,
      VisionInfo visionInfo) {
    return Preconditions.checkNotNullFromProvides(module.provideMLKitConverter(visionInfo));
  }
}
