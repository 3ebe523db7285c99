/*
 * Creates GrpcPerformanceInterceptor objects from an injected HTTP error code mapper, a Firebase
 * Performance instance and a metric name helper, plus a base URL supplied by the caller. create()
 * pulls each dependency from its provider on every call and passes them with the URL to
 * newInstance, which calls the constructor.
 */
package com.pelvonex.monitoring.logger.performance.grpc.performance;

import com.google.firebase.perf.FirebasePerformance;
import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrpcPerformanceInterceptor_Factory {
  private final Provider<MapToHttpErrorCode> codeProvider;

  private final Provider<FirebasePerformance> performanceProvider;

  private final Provider<GetPerformanceMetricName> nameProvider;

  public GrpcPerformanceInterceptor_Factory(Provider<MapToHttpErrorCode> codeProvider,
      Provider<FirebasePerformance> performanceProvider,
      Provider<GetPerformanceMetricName> nameProvider) {
    this.codeProvider = codeProvider;
    this.performanceProvider = performanceProvider;
    this.nameProvider = nameProvider;
  }

  // The base URL is the only value that comes from the caller and goes last, matching the
  // constructor; the same URL yields separate interceptors on separate calls.
  public GrpcPerformanceInterceptor create(String baseUrl) {
    return newInstance(codeProvider.get(), performanceProvider.get(), nameProvider.get(), baseUrl);
  }

  public static GrpcPerformanceInterceptor newInstance(MapToHttpErrorCode code,
      FirebasePerformance performance, GetPerformanceMetricName name, String baseUrl) {
    return new GrpcPerformanceInterceptor(code, performance, name, baseUrl);
  }
}
