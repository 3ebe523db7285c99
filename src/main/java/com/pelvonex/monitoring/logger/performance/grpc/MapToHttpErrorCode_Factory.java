/*
 * Supplies MapToHttpErrorCode objects, which need no dependencies; both get() and newInstance call
 * the no-argument constructor, so every call returns a new object.
 */
package com.pelvonex.monitoring.logger.performance.grpc;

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
public final class MapToHttpErrorCode_Factory implements Factory<MapToHttpErrorCode> {
  @Override
  public MapToHttpErrorCode get() {
    return newInstance();
  }

  public static MapToHttpErrorCode newInstance() {
    return new MapToHttpErrorCode();
  }

  private static final class InstanceHolder {
    private static final MapToHttpErrorCode_Factory INSTANCE = new MapToHttpErrorCode_Factory();
  }
}
