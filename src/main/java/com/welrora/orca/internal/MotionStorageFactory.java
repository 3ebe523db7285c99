package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the MotionStorage that MotionModule.provideMotionStorage builds. Each get() calls the
 * module again.
 */
public final class MotionStorageFactory implements Factory<MotionStorage> {
  private final MotionModule module;

  private final Provider flavorProvider;

  public MotionStorageFactory(MotionModule module, Provider flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public MotionStorage get() {
    return provide(this.module, (FlowContext) this.flavorProvider.get());
  }

  public static MotionStorageFactory create(MotionModule module, Provider flavorProvider) {
    return new MotionStorageFactory(module, flavorProvider);
  }

  public static MotionStorage provide(MotionModule instance, FlowContext flavor) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotionStorage(flavor));
  }
}
