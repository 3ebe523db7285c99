/*
 * Holds only a static helper that passes a RenderScript and VisionInfo to the document module's
 * image converter provider and rejects a null converter.
 */
package com.welrora.vision.internal;

import android.renderscript.RenderScript;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageConverterFactory implements Factory {
  public static ImageConverter provideImageConverter(DocumentModuleConfig instance,
      RenderScript renderScript, VisionInfo visionInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageConverter(renderScript, visionInfo));
  }

  @Override
  public abstract Object get();
}
