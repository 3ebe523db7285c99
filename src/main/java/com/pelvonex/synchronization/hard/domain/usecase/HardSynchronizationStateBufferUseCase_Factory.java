/*
 * Supplies HardSynchronizationStateBufferUseCase instances through Dagger's Factory interface. The
 * use case has no dependencies, so get() simply delegates to newInstance(), which calls the
 * no-argument constructor.
 */
package com.pelvonex.synchronization.hard.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata; get() still builds a new use case on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HardSynchronizationStateBufferUseCase_Factory implements Factory<HardSynchronizationStateBufferUseCase> {
  @Override
  public HardSynchronizationStateBufferUseCase get() {
    return newInstance();
  }

  public static HardSynchronizationStateBufferUseCase newInstance() {
    return new HardSynchronizationStateBufferUseCase();
  }

  /**
   * One shared factory object, created lazily when the holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final HardSynchronizationStateBufferUseCase_Factory INSTANCE = new HardSynchronizationStateBufferUseCase_Factory();
  }
}
