/*
 * Adapts GrpcLoggingInterceptor_Factory to the GrpcLoggingInterceptor.Factory interface, so code
 * can request an interceptor by passing only the per-call values.
 */
package com.pelvonex.monitoring.complain.interceptors.grpc;

import dagger.internal.DaggerGenerated;

import java.util.Map;

import kotlin.jvm.functions.Function1;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrpcLoggingInterceptor_Factory_Impl implements GrpcLoggingInterceptor.Factory {
  private GrpcLoggingInterceptor_Factory delegateFactory;

  GrpcLoggingInterceptor_Factory_Impl(GrpcLoggingInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GrpcLoggingInterceptor create(String serviceTag,
      Function1 businessErrorMapper,
      Map logAdditions) {
    // Forwards all three arguments unchanged. The injected dependencies are resolved inside the
    // delegate on each call.
    return delegateFactory.get(serviceTag, businessErrorMapper, logAdditions);
  }
}
