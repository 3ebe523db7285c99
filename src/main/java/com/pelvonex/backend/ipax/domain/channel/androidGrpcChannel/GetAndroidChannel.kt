/*
 * Builds an Android gRPC channel from a remote channel configuration. The builder is bound to the
 * app Context, sends the app version as user agent, adds a performance interceptor keyed by the
 * server url, and adds debug and termination logging. It then enables retry and applies the idle
 * timeout and keep-alive settings. The built ManagedChannel is passed through the connectivity
 * logger extension, and that result is returned. Both the custom and the default channel providers
 * delegate here, so changes apply to both.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel

import javax.inject.Inject
import android.content.Context
import com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.loggers.AddGrpcConnectivityStateLogger
import com.pelvonex.backend.ipax.ext.addConnectivityLogger
import com.pelvonex.backend.ipax.ext.addDebugInterceptor
import com.pelvonex.backend.ipax.ext.addTerminationLogger
import com.pelvonex.monitoring.complain.interceptors.grpc.GrpcTerminationChannelLogger
import com.pelvonex.monitoring.logger.performance.grpc.performance.IGrpcPerformanceInterceptor
import com.pelvonex.remoteconfiguration.domain.model.ipax.IPAXChannelConfig
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.network.useragent.IUserAgentDataProvider
import io.grpc.Channel
import io.grpc.ClientInterceptor
import io.grpc.android.AndroidChannelBuilder
import java.util.concurrent.TimeUnit

class GetAndroidChannel @Inject constructor(
    private val context: Context,
    private val userAgentDataProvider: IUserAgentDataProvider,
    private val grpcPerformanceInterceptorFactory: IGrpcPerformanceInterceptor.Factory,
    private val grpcTerminationChannelLogger: GrpcTerminationChannelLogger,
    private val flipperGrpcInterceptor: ClientInterceptor,
    private val isDebug: IIsDebug,
    private val addGrpcConnectivityStateLogger: AddGrpcConnectivityStateLogger,
) {
    fun createChannel(channelConfig: IPAXChannelConfig): Channel {
        // forAddress takes host and port separately, so url is used as a bare host name. The idle
        // timeout is widened from Int seconds to Long, while keep-alive values are passed in
        // seconds as configured. keepAliveWithoutCalls controls whether pings continue while no
        // call is active.
        val channel = AndroidChannelBuilder.forAddress(channelConfig.url, channelConfig.port)
            .context(context)
            // User Agent overriding
            .userAgent(userAgentDataProvider.getAppVersion())
            // Add performance logger
            .intercept(grpcPerformanceInterceptorFactory.createInterceptor(channelConfig.url))
            // Termination & Debug Logger
            .addDebugInterceptor(isDebug(), flipperGrpcInterceptor)
            .addTerminationLogger(grpcTerminationChannelLogger)
            //Channel Settings
            .enableRetry()
            .idleTimeout(channelConfig.idleTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            // Keep Alive
            .keepAliveTime(channelConfig.keepAliveConfig.keepAliveIntervalSeconds, TimeUnit.SECONDS)
            .keepAliveTimeout(channelConfig.keepAliveConfig.keepAliveTimeoutSeconds, TimeUnit.SECONDS)
            .keepAliveWithoutCalls(channelConfig.keepAliveConfig.keepAliveWithoutCalls)
            .build()
        // The extension receives the ManagedChannel, while callers only see it as a Channel.
        return channel.addConnectivityLogger(addGrpcConnectivityStateLogger)
    }
}
