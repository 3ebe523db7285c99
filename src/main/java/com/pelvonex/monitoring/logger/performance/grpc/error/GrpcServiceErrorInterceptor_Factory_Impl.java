/*
 * Implements GrpcServiceErrorInterceptor.Factory by forwarding create calls with their
 * call-context function and additions map unchanged to GrpcServiceErrorInterceptor_Factory, which
 * adds the injected collaborators.
 */
package com.pelvonex.monitoring.logger.performance.grpc.error;

import dagger.internal.DaggerGenerated;

import java.util.Map;

import kotlin.jvm.functions.Function1;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrpcServiceErrorInterceptor_Factory_Impl implements GrpcServiceErrorInterceptor.Factory {
  private final GrpcServiceErrorInterceptor_Factory delegateFactory;

  GrpcServiceErrorInterceptor_Factory_Impl(GrpcServiceErrorInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GrpcServiceErrorInterceptor create(Function1 callContext, Map additions) {
    return delegateFactory.create(callContext, additions);
  }
}
