package com.pelvonex.retirement.data.service.retireOffer

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferServiceGrpcKt.RetireOfferServiceCoroutineStub

class RetireOfferServiceConfig(
    private val logger: ILogger,
) : GrpcServiceConfig<RetireOfferServiceCoroutineStub> {

    private val serviceName = "RETIRE_OFFER_SERVICE"

    /**
     * Creates a coroutine stub over whichever channel the gRPC layer supplies.
     */
    private val stubFactory: (Channel) -> RetireOfferServiceCoroutineStub = { channel ->
        RetireOfferServiceCoroutineStub(channel)
    }

    /**
     * Lazy, so the lambda is built once; messages are only logged as warnings, never rethrown
     * here.
     */
    private val errorHandler: Function1<String, Unit> by lazy {
        { msg: String -> logger.logWarningException(GrpcRetireOfferServiceError(msg)) }
    }

    override fun getServiceName() = serviceName

    override fun getStubFactory() = stubFactory

    override fun getErrorHandler() = errorHandler
}
