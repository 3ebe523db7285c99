package com.pelvonex.paymentsNetwork.data.service.featureFlag

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.data.service.error.GrpcFeatureFlagServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubServiceGrpcKt.FeatureFlagPubServiceCoroutineStub

/**
 * Feature Flag gRPC service config
 */
internal class FeatureFlagServiceConfig constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<FeatureFlagPubServiceCoroutineStub> {

    private val serviceName: String = "PAYMENTS_FEATURE_FLAG_SERVICE"

    /**
     * Created once, so getStubFactory returns this same function on every call.
     */
    private val stubConstructor: (Channel) -> FeatureFlagPubServiceCoroutineStub =
        { channel ->
            FeatureFlagPubServiceCoroutineStub(channel)
        }

    /**
     * Built lazily once, so getErrorHandler always returns the same lambda; each message is logged
     * as a warning, not thrown.
     */
    private val logServiceErrorHandler: (String) -> Unit by lazy {
        { message ->
            logger.logWarningException(GrpcFeatureFlagServiceError(message))
        }
    }

    override fun getAuthority(): String {
        return super.getAuthority()
    }

    override fun getStubFactory(): (Channel) -> FeatureFlagPubServiceCoroutineStub {
        return stubConstructor
    }

    /**
     * Keeps the interface default; only the stub factory, name and error handler are customised.
     */
    override fun getInterceptorFactory(): (Channel) -> FeatureFlagPubServiceCoroutineStub {
        return super.getInterceptorFactory()
    }

    override fun getServiceName(): String {
        return serviceName
    }

    override fun getErrorHandler(): (String) -> Unit {
        return logServiceErrorHandler
    }
}
