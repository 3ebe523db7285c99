package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the MotionRecorder that MotionModule.provideMotionRecorder builds. Each get() calls the
 * module again.
 */
public final class MotionRecorderFactory implements Factory<MotionRecorder> {
  private final MotionModule module;

  private final Provider motionStorageProvider;

  public MotionRecorderFactory(MotionModule module, Provider motionStorageProvider) {
    this.module = module;
    this.motionStorageProvider = motionStorageProvider;
  }

  @Override
  public MotionRecorder get() {
    return provide(this.module, (MotionStorage) this.motionStorageProvider.get());
  }

  public static MotionRecorderFactory create(MotionModule module, Provider motionStorageProvider) {
    return new MotionRecorderFactory(module, motionStorageProvider);
  }

  public static MotionRecorder provide(MotionModule instance, MotionStorage motionStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotionRecorder(motionStorage));
  }
}
