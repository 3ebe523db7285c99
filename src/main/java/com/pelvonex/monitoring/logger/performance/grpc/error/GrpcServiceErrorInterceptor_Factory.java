/*
 * Creates GrpcServiceErrorInterceptor objects by joining three injected collaborators (an HTTP
 * error code mapper, an error mapper and a notifier) with a call-context function and a map
 * supplied by the caller. create() pulls a fresh value from each provider on every call and passes
 * everything to newInstance, which calls the constructor in the same order.
 */
package com.pelvonex.monitoring.logger.performance.grpc.error;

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
public final class GrpcServiceErrorInterceptor_Factory {
  private final Provider<MapToHttpErrorCode> codeProvider;

  private final Provider<GrpcServiceErrorMapper> mapperProvider;

  private final Provider<GrpcServiceErrorNotifier> notifierProvider;

  public GrpcServiceErrorInterceptor_Factory(Provider<MapToHttpErrorCode> codeProvider,
      Provider<GrpcServiceErrorMapper> mapperProvider,
      Provider<GrpcServiceErrorNotifier> notifierProvider) {
    this.codeProvider = codeProvider;
    this.mapperProvider = mapperProvider;
    this.notifierProvider = notifierProvider;
  }

  // Function1 and Map are raw types here, which the suppressed unchecked and rawtypes warnings
  // allow; both values reach the interceptor exactly as given.
  public GrpcServiceErrorInterceptor create(Function1 callContext, Map additions) {
    return newInstance(codeProvider.get(), mapperProvider.get(), notifierProvider.get(), callContext, additions);
  }

  public static GrpcServiceErrorInterceptor newInstance(MapToHttpErrorCode code,
      GrpcServiceErrorMapper mapper, GrpcServiceErrorNotifier notifier, Function1 callContext,
      Map additions) {
    return new GrpcServiceErrorInterceptor(code, mapper, notifier, callContext, additions);
  }
}
