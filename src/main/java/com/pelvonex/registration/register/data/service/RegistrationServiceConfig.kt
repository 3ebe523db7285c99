/*
 * Supplies the settings for the registration gRPC service: its name, a factory that wraps a
 * Channel in the registration coroutine stub, and an error callback that logs messages as warnings
 * through the injected logger.
 */
package com.pelvonex.registration.register.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.registration.register.domain.error.RegistrationServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationServiceGrpcKt.RegistrationServiceCoroutineStub

internal class RegistrationServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<RegistrationServiceCoroutineStub> {
    override val serviceName = "REGISTRATION_SERVICE"
    override val stubConstructor = { channel: Channel ->
        RegistrationServiceCoroutineStub(channel)
    }
    /**
     * Lazy, so the lambda capturing logger is built once on first access; each call wraps the
     * message in RegistrationServiceError before logging it.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { errorMessage ->
            logger.logWarningException(RegistrationServiceError(errorMessage))
        }
    }
}
