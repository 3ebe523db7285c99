/*
 * Returns the ImageCropper from the document module config and throws NullPointerException if it
 * is null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageCropperFactory implements Factory<ImageCropper> {
  public static ImageCropper provideImageCropper(DocumentModuleConfig module) {
    return Preconditions.checkNotNullFromProvides(module.provideImageCropper());
  }
}
