/*
 * Configures the retire offer gRPC service with its service name, a way to build a coroutine stub
 * from a channel, and warning-level logging of service errors.
 */
package com.pelvonex.retirement.data.service.retireOffer

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferServiceGrpcKt.RetireOfferServiceCoroutineStub

class RetireOfferServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<RetireOfferServiceCoroutineStub> {

    override val serviceName: String = "RETIRE_OFFER_SERVICE"

    override val stubConstructor: (Channel) -> RetireOfferServiceCoroutineStub = { channel ->
        RetireOfferServiceCoroutineStub(channel)
    }

    /**
     * Wraps each message in a GrpcRetireOfferServiceError so the logger records it as a warning
     * exception; the lambda is created only on first access.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { msg: String -> logger.logWarningException(GrpcRetireOfferServiceError(msg)) }
    }
}
