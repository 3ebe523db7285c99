/*
 * Factory for StartMifidRepository, which takes no dependencies. get delegates to newInstance,
 * which calls the no-argument constructor on each call.
 */
package com.pelvonex.activation.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StartMifidRepository_Factory implements Factory<StartMifidRepository> {
  @Override
  public StartMifidRepository get() {
    return newInstance();
  }

  public static StartMifidRepository newInstance() {
    return new StartMifidRepository();
  }

  /**
   * The JVM creates INSTANCE only when InstanceHolder is first initialized, so the factory is
   * created lazily without locking.
   */
  private static final class InstanceHolder {
    private static final StartMifidRepository_Factory INSTANCE = new StartMifidRepository_Factory();
  }
}
