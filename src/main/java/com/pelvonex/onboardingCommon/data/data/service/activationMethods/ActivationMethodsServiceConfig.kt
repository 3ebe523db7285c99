/*
 * Implements GrpcServiceConfig for the activation-methods coroutine stub. It gives the service a
 * fixed name and a factory that wraps a Channel in the stub. It also supplies an error callback
 * that logs each message as a warning, with a GrpcActivationFormServiceError and the onboarding
 * log prefix.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationMethods

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.data.data.error.GrpcActivationFormServiceError
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodServiceGrpcKt.ActivationMethodServiceCoroutineStub

class ActivationMethodsServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<ActivationMethodServiceCoroutineStub> {

    override val serviceName: String = "ACTIVATION_METHODS_SERVICE"

    override val stubConstructor: (Channel) -> ActivationMethodServiceCoroutineStub =
        { channel -> ActivationMethodServiceCoroutineStub(channel) }

    /**
     * Built lazily on first access, so the lambda is created once and captures the injected
     * logger.
     */
    override val logServiceError by lazy<(String) -> Unit> {
        { errorMessage ->
            logger.logWarningWithMessage(
                GrpcActivationFormServiceError(errorMessage),
                errorMessage.prefixOnboardingLog()
            )
        }
    }
}
