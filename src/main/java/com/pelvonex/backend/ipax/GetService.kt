/*
 * Creates per-call gRPC stubs from one shared base stub. The base stub and its channel are built
 * once, on first use, from the service config. Each createStub call then wraps the base stub with
 * error and logging interceptors and fresh trace and span ids, leaving the base stub itself
 * undecorated.
 */
package com.pelvonex.backend.ipax

import com.pelvonex.backend.ipax.domain.channel.factory.IAndroidGrpcChannelFactory
import com.pelvonex.backend.ipax.ext.withTraceContext
import com.pelvonex.monitoring.complain.interceptors.grpc.GrpcLoggingInterceptor
import com.pelvonex.monitoring.complain.interceptors.id.GenerateSpanId
import com.pelvonex.monitoring.complain.interceptors.id.GenerateTraceId
import com.pelvonex.monitoring.logger.performance.grpc.error.IGrpcServiceErrorInterceptorFactory
import io.grpc.stub.AbstractStub
import javax.inject.Inject

class GetService<T : AbstractStub<T>> @Inject internal constructor(
    private val grpcServiceConfig: GrpcServiceConfig<T>,
    private val grpcChannelFactory: IAndroidGrpcChannelFactory,
    private val loggingInterceptorFactory: GrpcLoggingInterceptor.Factory,
    private val serviceErrorInterceptorFactory: IGrpcServiceErrorInterceptorFactory,
    private val generateSpanId: GenerateSpanId,
    private val generateTraceId: GenerateTraceId,
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still open only one
     * channel.
     */
    private val stubLazy: Lazy<T> = lazy {
        grpcServiceConfig.stubConstructor(
            grpcChannelFactory.createChannel(
                grpcServiceConfig
            )
        )
    }

    private fun getStub(): T = stubLazy.value

    /**
     * Log addition values are turned into strings with toString, so a null value becomes the text
     * null; a null map is passed on as null to both factories.
     */
    fun createStub(logAdditions: Map<String, Any?>?): T {
        return getStub()
            .withInterceptors(
                serviceErrorInterceptorFactory.create(
                    grpcServiceConfig.logServiceError,
                    logAdditions?.mapValues { it.value.toString() }
                ),
                loggingInterceptorFactory.create(
                    serviceTag = grpcServiceConfig.serviceName,
                    businessErrorMapper = grpcServiceConfig.businessErrorMapper,
                    logAdditions = logAdditions?.mapValues { it.value.toString() },
                )
            )
            .withTraceContext(
                generateTraceId.generate(),
                generateSpanId.generate()
            )
    }
}
