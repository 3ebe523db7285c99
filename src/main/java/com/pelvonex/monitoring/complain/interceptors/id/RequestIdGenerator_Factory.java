/*
 * Creates RequestIdGenerator objects with a no-argument constructor. Because the binding is
 * unscoped, each get() call returns a separate generator.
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
public final class RequestIdGenerator_Factory implements Factory<RequestIdGenerator> {
  @Override
  public RequestIdGenerator get() {
    return newInstance();
  }

  public static RequestIdGenerator newInstance() {
    return new RequestIdGenerator();
  }

  // INSTANCE is built once, when this holder class is first initialized, which keeps creation lazy
  // and thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final RequestIdGenerator_Factory INSTANCE = new RequestIdGenerator_Factory();
  }
}
