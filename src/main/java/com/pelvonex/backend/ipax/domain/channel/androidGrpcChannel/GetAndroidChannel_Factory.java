/*
 * Assembles GetAndroidChannel from seven dependencies: the Android Context, user-agent data, a
 * performance interceptor factory, a termination logger, a client interceptor, a debug flag and a
 * connectivity-state logger. get() resolves all seven providers in constructor order and passes
 * them to newInstance, and since the object has no scope, each call builds a fresh one.
 * GetCustomAndroidGrpcChannel and GetDefaultAndroidGrpcChannel both take their GetAndroidChannel
 * from a provider of this type.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel;

import android.content.Context;

import com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.loggers.AddGrpcConnectivityStateLogger;
import com.pelvonex.monitoring.complain.interceptors.grpc.GrpcTerminationChannelLogger;
import com.pelvonex.monitoring.logger.performance.grpc.performance.IGrpcPerformanceInterceptor;
import com.pelvonex.utils.buildConfig.IIsDebug;
import com.pelvonex.utils.network.useragent.IUserAgentDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.ClientInterceptor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAndroidChannel_Factory implements Factory<GetAndroidChannel> {
  private Provider<Context> contextProvider;

  private Provider<IUserAgentDataProvider> userAgentDataProvider;

  private Provider<IGrpcPerformanceInterceptor.Factory> performanceInterceptorFactoryProvider;

  private Provider<GrpcTerminationChannelLogger> terminationLoggerProvider;

  // The ClientInterceptor carries no qualifier, as the empty qualifier metadata shows, so the
  // component must offer a single unqualified ClientInterceptor binding for this to resolve.
  private Provider<ClientInterceptor> clientInterceptorProvider;

  private Provider<IIsDebug> debugProvider;

  private Provider<AddGrpcConnectivityStateLogger> connectivityStateLoggerProvider;

  @Override
  public GetAndroidChannel get() {
    // Every dependency type is distinct, so a misordered argument here fails to compile instead of
    // silently swapping values.
    return newInstance(contextProvider.get(), userAgentDataProvider.get(), performanceInterceptorFactoryProvider.get(), terminationLoggerProvider.get(), clientInterceptorProvider.get(), debugProvider.get(), connectivityStateLoggerProvider.get());
  }

  public static GetAndroidChannel newInstance(Context context,
      IUserAgentDataProvider userAgentDataProvider,
      IGrpcPerformanceInterceptor.Factory performanceInterceptorFactory,
      GrpcTerminationChannelLogger terminationLogger, ClientInterceptor clientInterceptor,
      IIsDebug debug, AddGrpcConnectivityStateLogger connectivityStateLogger) {
    return new GetAndroidChannel(context, userAgentDataProvider, performanceInterceptorFactory, terminationLogger, clientInterceptor, debug, connectivityStateLogger);
  }
}
