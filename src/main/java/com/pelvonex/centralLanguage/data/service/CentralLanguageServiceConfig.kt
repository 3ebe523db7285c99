/*
 * Gives the shared gRPC setup what it needs for the central language service: a stub built from a
 * channel, the service name "CENTRAL_LANGUAGE", and a handler that logs service errors as
 * warnings.
 */
package com.pelvonex.centralLanguage.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.centralLanguage.data.service.error.GrpcCentralLanguageServiceError
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageServiceGrpcKt.CentralLanguageServiceCoroutineStub
import javax.inject.Inject

internal class CentralLanguageServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<CentralLanguageServiceCoroutineStub> {

    override val stubConstructor: (channel: Channel) -> CentralLanguageServiceCoroutineStub =
        ::CentralLanguageServiceCoroutineStub

    override val serviceName: String
        get() = "CENTRAL_LANGUAGE"

    /**
     * lazy builds the lambda once, on first access, and each call wraps the message in
     * GrpcCentralLanguageServiceError.
     */
    override val logServiceError: (error: String) -> Unit by lazy {
        { error -> logger.logWarningException(GrpcCentralLanguageServiceError(error)) }
    }
}
