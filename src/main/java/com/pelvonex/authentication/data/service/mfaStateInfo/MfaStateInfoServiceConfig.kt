/*
 * Supplies what a generic gRPC service config needs for the MFA state-info service: a fixed
 * service name, a factory that wraps a Channel in the coroutine stub, and a warning logger for
 * service errors.
 */
package com.pelvonex.authentication.data.service.mfaStateInfo

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.service.error.GrpcMfaServiceError
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoServiceGrpcKt

class MfaStateInfoServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub> {

    /**
     * Constant label exposed through GrpcServiceConfig for this service.
     */
    override val serviceName: String = "MFA_STATE_INFO_SERVICE"

    /**
     * Returns a new stub bound to whichever Channel it is given.
     */
    override val stubConstructor: (Channel) -> MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub = { channel ->
        MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub(channel)
    }

    // Reports service errors to the logger as GrpcMfaServiceError
    override val logServiceError: (String) -> Unit by lazy {
        { message: String -> logger.logWarningException(GrpcMfaServiceError(message)) }
    }
}
