/*
 * Supplies GenerateTraceId objects that need no constructor arguments. Both get() and newInstance
 * build a new object on each call.
 */
package com.pelvonex.monitoring.complain.interceptors.id;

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
public final class GenerateTraceId_Factory implements Factory<GenerateTraceId> {
  @Override
  public GenerateTraceId get() {
    return newInstance();
  }

  public static GenerateTraceId newInstance() {
    return new GenerateTraceId();
  }

  // Lazy holder for a stateless shared factory. The JVM creates INSTANCE once, on first access to
  // this nested class, and guards that step against concurrent threads.
  private static final class InstanceHolder {
    private static final GenerateTraceId_Factory INSTANCE = new GenerateTraceId_Factory();
  }
}
