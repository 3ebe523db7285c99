/*
 * Builds GrpcLoggingInterceptor instances that mix injected dependencies with values the caller
 * supplies. The log creator, request ID generator and HTTP error code mapper come from providers.
 * The service tag, business error mapper and log additions arrive as arguments to get(). The class
 * does not implement Factory, so callers reach it through GrpcLoggingInterceptor_Factory_Impl
 * rather than as a plain provider.
 */
package com.pelvonex.monitoring.complain.interceptors.grpc;

import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator;
import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrpcLoggingInterceptor_Factory {
  private Provider<ILogCreator> logCreatorProvider;

  private Provider<IRequestIdGenerator> requestIdGeneratorProvider;

  private Provider<MapToHttpErrorCode> mapToHttpErrorCodeProvider;

  public GrpcLoggingInterceptor get(String serviceTag,
      Function1 businessErrorMapper,
      Map logAdditions) {
    // Caller arguments follow the injected values, matching the interceptor constructor's
    // parameter order. The raw Function1 and Map are forwarded without any checks.
    return newInstance(logCreatorProvider.get(), requestIdGeneratorProvider.get(), mapToHttpErrorCodeProvider.get(), serviceTag, businessErrorMapper, logAdditions);
  }

  public static GrpcLoggingInterceptor newInstance(ILogCreator logCreator,
      IRequestIdGenerator requestIdGenerator, MapToHttpErrorCode mapToHttpErrorCode,
      String serviceTag, Function1 businessErrorMapper,
      Map logAdditions) {
    return new GrpcLoggingInterceptor(logCreator, requestIdGenerator, mapToHttpErrorCode, serviceTag, businessErrorMapper, logAdditions);
  }
}
