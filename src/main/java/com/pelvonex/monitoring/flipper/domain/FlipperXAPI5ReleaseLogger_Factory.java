/*
 * Creates FlipperXAPI5ReleaseLogger objects for Dagger without any dependencies, and both get()
 * and newInstance construct a new logger on each call.
 */
package com.pelvonex.monitoring.flipper.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlipperXAPI5ReleaseLogger_Factory implements Factory<FlipperXAPI5ReleaseLogger> {
  @Override
  public FlipperXAPI5ReleaseLogger get() {
    return newInstance();
  }

  public static FlipperXAPI5ReleaseLogger newInstance() {
    return new FlipperXAPI5ReleaseLogger();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE only when InstanceHolder is first accessed, and
   * class initialization runs once.
   */
  private static final class InstanceHolder {
    private static final FlipperXAPI5ReleaseLogger_Factory INSTANCE = new FlipperXAPI5ReleaseLogger_Factory();
  }
}
