/*
 * Supplies the shared gRPC layer with three things for the personal-details service: its name, a
 * factory that wraps a Channel in a coroutine stub, and a callback that reports service error
 * messages as warnings through the injected logger.
 */
package com.pelvonex.activation.personal.data.service

import com.pelvonex.activation.personal.domain.error.PersonalServiceError
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceGrpcKt

/**
 * Configuration for PersonalService gRPC service.
 */
class PersonalServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<PersonalDetailsServiceGrpcKt.PersonalDetailsServiceCoroutineStub> {

    override val serviceName = "PERSONAL_SERVICE"

    /**
     * Builds a new stub around whichever Channel it is given on each call, so this config holds no
     * channel or stub of its own.
     */
    override val stubConstructor:
        (Channel) -> PersonalDetailsServiceGrpcKt.PersonalDetailsServiceCoroutineStub =
        { channel -> PersonalDetailsServiceGrpcKt.PersonalDetailsServiceCoroutineStub(channel) }

    /**
     * Built lazily on first access; each error message is wrapped in a PersonalServiceError and
     * passed to logWarningException, so it is logged at warning level.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { errorMessage -> logger.logWarningException(PersonalServiceError(errorMessage)) }
    }
}
