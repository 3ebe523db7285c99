/*
 * Supplies the trusted-devices gRPC service settings: the service name, a factory that wraps a
 * Channel in the trusted-devices coroutine stub, and a lazily built warning logger.
 */
package com.pelvonex.authentication.data.service.trustedDevices

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.service.error.GrpcMfaServiceError
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesServiceGrpcKt

class AuthenticationServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub> {

    /**
     * Constant label exposed through GrpcServiceConfig for this service.
     */
    override val serviceName: String = "AUTHENTICATION"

    /**
     * Returns a new stub bound to whichever Channel it is given.
     */
    override val stubConstructor: (Channel) -> TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub = { channel ->
        TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub(channel)
    }

    // Reports service errors to the logger as GrpcMfaServiceError
    override val logServiceError: (String) -> Unit by lazy {
        { message: String -> logger.logWarningException(GrpcMfaServiceError(message)) }
    }
}
