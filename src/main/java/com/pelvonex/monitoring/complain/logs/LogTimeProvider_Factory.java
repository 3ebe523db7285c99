/*
 * Creates LogTimeProvider objects with no dependencies. Each get() returns a new one through
 * newInstance, since the binding has no scope.
 */
package com.pelvonex.monitoring.complain.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogTimeProvider_Factory implements Factory<LogTimeProvider> {
  @Override
  public LogTimeProvider get() {
    return newInstance();
  }

  public static LogTimeProvider newInstance() {
    return new LogTimeProvider();
  }

  // A stateless shared factory, instantiated once by JVM class initialization when this holder is
  // first used.
  private static final class InstanceHolder {
    private static final LogTimeProvider_Factory INSTANCE = new LogTimeProvider_Factory();
  }
}
