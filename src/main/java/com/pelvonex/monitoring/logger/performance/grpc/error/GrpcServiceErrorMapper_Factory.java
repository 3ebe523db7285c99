/*
 * Supplies GrpcServiceErrorMapper objects with no dependencies; get() and newInstance both call
 * the no-argument constructor, and because no scope is recorded, each call returns a separate
 * mapper.
 */
package com.pelvonex.monitoring.logger.performance.grpc.error;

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
public final class GrpcServiceErrorMapper_Factory implements Factory<GrpcServiceErrorMapper> {
  @Override
  public GrpcServiceErrorMapper get() {
    return newInstance();
  }

  public static GrpcServiceErrorMapper newInstance() {
    return new GrpcServiceErrorMapper();
  }

  private static final class InstanceHolder {
    private static final GrpcServiceErrorMapper_Factory INSTANCE = new GrpcServiceErrorMapper_Factory();
  }
}
