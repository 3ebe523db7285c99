/*
 * Implements GrpcPerformanceInterceptor.Factory, whose method is named createInterceptor, by
 * forwarding the base URL to the delegate's create method.
 */
package com.pelvonex.monitoring.logger.performance.grpc.performance;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrpcPerformanceInterceptor_Factory_Impl implements GrpcPerformanceInterceptor.Factory {
  private final GrpcPerformanceInterceptor_Factory delegateFactory;

  GrpcPerformanceInterceptor_Factory_Impl(GrpcPerformanceInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GrpcPerformanceInterceptor createInterceptor(String baseUrl) {
    return delegateFactory.create(baseUrl);
  }
}
