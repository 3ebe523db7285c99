/*
 * Describes the auth gRPC service to generic service code: a name tag, a factory that wraps a
 * Channel in the coroutine stub, and an error logger.
 */
package com.pelvonex.backend.ipax.data.auth

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.backend.ipax.data.auth.error.GrpcAuthServiceError
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.auth.v1.AuthServiceGrpcKt.AuthServiceCoroutineStub

class AuthServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<AuthServiceCoroutineStub> {
    override val serviceName: String = "AUTH"

    override val stubConstructor: (Channel) -> AuthServiceCoroutineStub = { AuthServiceCoroutineStub(it) }
    /**
     * Built on first access; each message is logged as a warning, wrapped in GrpcAuthServiceError.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {
            logger.logWarningException(GrpcAuthServiceError(it))
        }
    }
}
