/*
 * Wires GetService for a gRPC stub type T from six dependencies: the service config, an Android
 * channel factory, factories for logging and error interceptors, and span and trace id generators.
 * get() resolves each one from its provider and forwards to newInstance, which only calls the
 * constructor, so both paths produce the same kind of object.
 */
package com.pelvonex.backend.ipax;

import com.pelvonex.backend.ipax.domain.channel.factory.IAndroidGrpcChannelFactory;
import com.pelvonex.monitoring.complain.interceptors.grpc.GrpcLoggingInterceptor;
import com.pelvonex.monitoring.complain.interceptors.id.GenerateSpanId;
import com.pelvonex.monitoring.complain.interceptors.id.GenerateTraceId;
import com.pelvonex.monitoring.logger.performance.grpc.error.IGrpcServiceErrorInterceptorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.stub.AbstractStub;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetService_Factory<T extends AbstractStub<T>> implements Factory<GetService<T>> {
  private Provider<GrpcServiceConfig> configProvider;

  private Provider<IAndroidGrpcChannelFactory> channelFactoryProvider;

  // The logging and error entries supply factories rather than interceptors, so GetService
  // receives the means to make interceptors, not ready-made ones.
  private Provider<GrpcLoggingInterceptor.Factory> loggingInterceptorFactoryProvider;

  private Provider<IGrpcServiceErrorInterceptorFactory> errorInterceptorFactoryProvider;

  private Provider<GenerateSpanId> spanIdProvider;

  private Provider<GenerateTraceId> traceIdProvider;

  @Override
  public GetService<T> get() {
    return newInstance(configProvider.get(), channelFactoryProvider.get(), loggingInterceptorFactoryProvider.get(), errorInterceptorFactoryProvider.get(), spanIdProvider.get(), traceIdProvider.get());
  }

  public static <T extends AbstractStub<T>> GetService<T> newInstance(GrpcServiceConfig config,
      IAndroidGrpcChannelFactory channelFactory,
      GrpcLoggingInterceptor.Factory loggingInterceptorFactory,
      IGrpcServiceErrorInterceptorFactory errorInterceptorFactory, GenerateSpanId spanId,
      GenerateTraceId traceId) {
    // Argument order must match the GetService constructor, and because every parameter type
    // differs, swapping two of them fails to compile instead of passing the wrong values.
    return new GetService<T>(config, channelFactory, loggingInterceptorFactory, errorInterceptorFactory, spanId, traceId);
  }
}
