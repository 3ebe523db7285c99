/*
 * Supplies a VideoIntervalTimer from the vision module, which needs no further inputs. The module
 * is asked again on every get, and Dagger's null check throws NullPointerException if it returns
 * null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetadataRepositoryFactory implements Factory<VideoIntervalTimer> {
  private final VisionModule module;

  public MetadataRepositoryFactory(VisionModule module) {
    this.module = module;
  }

  public static VideoIntervalTimer provideMetadataRepository(VisionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetadataRepository());
  }

  @Override
  public VideoIntervalTimer get() {
    // This class keeps no timer, so any reuse across calls depends on the module.
    return provideMetadataRepository(module);
  }

  public static MetadataRepositoryFactory create(VisionModule module) {
    return new MetadataRepositoryFactory(module);
  }
}
