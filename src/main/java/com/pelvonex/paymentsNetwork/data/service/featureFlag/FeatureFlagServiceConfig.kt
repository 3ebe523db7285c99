package com.pelvonex.paymentsNetwork.data.service.featureFlag

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.data.service.error.GrpcFeatureFlagServiceError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubServiceGrpcKt.FeatureFlagPubServiceCoroutineStub

/**
 * Feature Flag gRPC service config
 */
internal class FeatureFlagServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<FeatureFlagPubServiceCoroutineStub> {

    override val serviceName: String = "PAYMENTS_FEATURE_FLAG_SERVICE"

    /**
     * Created once, so every read of stubConstructor returns this same function.
     */
    override val stubConstructor: (Channel) -> FeatureFlagPubServiceCoroutineStub =
        { channel ->
            FeatureFlagPubServiceCoroutineStub(channel)
        }

    /**
     * Built lazily once, so logServiceError always returns the same lambda; each message is logged
     * as a warning, not thrown.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { message ->
            logger.logWarningException(GrpcFeatureFlagServiceError(message))
        }
    }

    override val authority: String
        get() = super.authority

    /**
     * Keeps the interface default; only the stub factory, name and error handler are customised.
     */
    override val businessErrorMapper: (Any?) -> String?
        get() = super.businessErrorMapper
}
