/*
 * Supplies GenerateSpanId objects without any dependencies. Each get() call goes through
 * newInstance and yields a new object, because the binding carries no scope.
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
public final class GenerateSpanId_Factory implements Factory<GenerateSpanId> {
  @Override
  public GenerateSpanId get() {
    return newInstance();
  }

  public static GenerateSpanId newInstance() {
    return new GenerateSpanId();
  }

  // The nested class delays building the shared factory until INSTANCE is first read. JVM class
  // initialization makes that step thread-safe.
  private static final class InstanceHolder {
    private static final GenerateSpanId_Factory INSTANCE = new GenerateSpanId_Factory();
  }
}
