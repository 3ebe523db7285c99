/*
 * Supplies an Android ImageReader from the vision module. Its CameraInfoProvider is resolved from
 * a provider only when get runs. The static method can also be called directly with a ready
 * dependency, and create wraps the module and provider.
 */
package com.welrora.vision.internal;

import android.media.ImageReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageReaderFactory implements Factory<ImageReader> {
  private final VisionModule module;

  private final Provider<CameraInfoProvider> dependencyProvider;

  public ImageReaderFactory(VisionModule module,
      Provider<CameraInfoProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ImageReader get() {
    // This class keeps no instance. Each get pulls a CameraInfoProvider again and asks the module
    // again.
    return provideImageReader(module, dependencyProvider.get());
  }

  public static ImageReader provideImageReader(VisionModule module,
      CameraInfoProvider dependency) {
    // Dagger's check throws NullPointerException if the module returns null, so callers never
    // receive a null reader.
    return Preconditions.checkNotNullFromProvides(module.provideImageReader(dependency));
  }

  public static ImageReaderFactory create(VisionModule module,
      Provider<CameraInfoProvider> dependencyProvider) {
    return new ImageReaderFactory(module, dependencyProvider);
  }
}
