/*
 * Supplies LastHardSynchronizationRepository instances through Dagger's Factory interface. Both
 * get() and the static newInstance() call the no-argument constructor, so every call builds a new
 * repository.
 */
package com.pelvonex.synchronization.hard.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata here; get() itself never caches, so it builds a
 * new repository on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LastHardSynchronizationRepository_Factory implements Factory<LastHardSynchronizationRepository> {
  @Override
  public LastHardSynchronizationRepository get() {
    return newInstance();
  }

  public static LastHardSynchronizationRepository newInstance() {
    return new LastHardSynchronizationRepository();
  }

  /**
   * The holder class is initialized on its first access, so the single shared factory object is
   * created lazily under Java's class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final LastHardSynchronizationRepository_Factory INSTANCE = new LastHardSynchronizationRepository_Factory();
  }
}
