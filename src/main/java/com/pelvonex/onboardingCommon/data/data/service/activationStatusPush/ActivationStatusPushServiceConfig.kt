/*
 * Implements GrpcServiceConfig for the activation-status stream stub. It provides a service name,
 * a factory that turns a Channel into the stub, and a lazily built callback that logs errors as
 * warnings.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationStatusPush

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.data.data.error.GrpcActivationFormServiceError
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusServiceGrpcKt.ActivationStatusServiceCoroutineStub

class ActivationStatusPushServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<ActivationStatusServiceCoroutineStub> {

    override val serviceName: String = "ACTIVATION_STATUS_PUSH_SERVICE"

    override val stubConstructor: (Channel) -> ActivationStatusServiceCoroutineStub =
        { channel -> ActivationStatusServiceCoroutineStub(channel) }

    /**
     * Uses GrpcActivationFormServiceError, the same error type as the activation-methods config,
     * so warnings from both services carry one error class. Only the prefixed message tells them
     * apart.
     */
    override val logServiceError by lazy<(String) -> Unit> {
        { errorMessage ->
            logger.logWarningWithMessage(
                GrpcActivationFormServiceError(errorMessage),
                errorMessage.prefixOnboardingLog(),
            )
        }
    }

}
