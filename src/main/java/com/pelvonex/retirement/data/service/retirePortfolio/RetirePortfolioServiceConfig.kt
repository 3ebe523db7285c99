/*
 * Configures the retire portfolio gRPC service with its name, stub construction from a channel, a
 * business error mapper and warning-level error logging.
 */
package com.pelvonex.retirement.data.service.retirePortfolio

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.data.utils.RetirementBusinessErrorMapper
import com.pelvonex.retirement.exception.GrpcRetirePortfolioServiceException
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.RetirePortfolioServiceGrpcKt.RetirePortfolioServiceCoroutineStub

class RetirePortfolioServiceConfig @Inject constructor(
    private val retirementBusinessErrorMapper: RetirementBusinessErrorMapper,
    private val logger: ILogger,
) : GrpcServiceConfig<RetirePortfolioServiceCoroutineStub> {

    override val serviceName: String = "RETIRE_PORTFOLIO_SERVICE"

    override val stubConstructor: (Channel) -> RetirePortfolioServiceCoroutineStub = { channel ->
        RetirePortfolioServiceCoroutineStub(channel)
    }

    /**
     * Invokes the injected mapper once, on first access, and keeps the function it returns, which
     * turns an arbitrary error payload into a message or null.
     */
    override val businessErrorMapper: (Any?) -> String? by lazy {
        retirementBusinessErrorMapper()
    }

    /**
     * Logs each message as a GrpcRetirePortfolioServiceException warning.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { msg: String -> logger.logWarningException(GrpcRetirePortfolioServiceException(msg)) }
    }
}
