package com.pelvonex.featureFlags.ipaxFlags.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.featureFlags.ipaxFlags.data.service.error.GrpcFeatureFlagServiceError
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub

/**
 * gRPC service configuration for the feature flag service; service errors are reported to the logger.
 */
internal class FeatureFlagServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<FeatureFlagServiceCoroutineStub> {

    override val serviceName: String = "FEATURE_FLAG_SERVICE"

    private val stubFactory: (Channel) -> FeatureFlagServiceCoroutineStub = {
        FeatureFlagServiceCoroutineStub(it)
    }

    /**
     * Built on first use of logServiceError; each error text is wrapped in
     * GrpcFeatureFlagServiceError and logged as a warning rather than thrown.
     */
    private val errorHandler = lazy {
        { text: String ->
            logger.logWarningException(
                GrpcFeatureFlagServiceError(text)
            )
        }
    }

    /**
     * Every read returns the same lambda, which builds a new coroutine stub for each channel
     * passed in.
     */
    override val stubConstructor: (Channel) -> FeatureFlagServiceCoroutineStub
        get() = stubFactory

    override val logServiceError: (String) -> Unit
        get() = errorHandler.value
}
