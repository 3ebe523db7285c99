package com.pelvonex.retirement.data.service.retirePortfolio

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.data.utils.RetirementBusinessErrorMapper
import com.pelvonex.retirement.exception.GrpcRetirePortfolioServiceException
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.RetirePortfolioServiceGrpcKt.RetirePortfolioServiceCoroutineStub

class RetirePortfolioServiceConfig(
    private val retirementBusinessErrorMapper: RetirementBusinessErrorMapper,
    private val logger: ILogger,
) : GrpcServiceConfig<RetirePortfolioServiceCoroutineStub> {

    private val serviceName = "RETIRE_PORTFOLIO_SERVICE"

    private val stubFactory: (Channel) -> RetirePortfolioServiceCoroutineStub = { channel ->
        RetirePortfolioServiceCoroutineStub(channel)
    }

    /**
     * Built lazily once and returned as the interceptor factory, so portfolio calls pass through
     * the retirement business-code mapper.
     */
    private val businessErrorHandler by lazy {
        retirementBusinessErrorMapper.businessCodeMapper()
    }

    /**
     * Error messages are only logged as warnings through GrpcRetirePortfolioServiceException; this
     * handler rethrows nothing.
     */
    private val errorHandler: Function1<String, Unit> by lazy {
        { msg: String -> logger.logWarningException(GrpcRetirePortfolioServiceException(msg)) }
    }

    override fun getServiceName() = serviceName

    override fun getStubFactory() = stubFactory

    override fun getInterceptorFactory() = businessErrorHandler

    override fun getErrorHandler() = errorHandler
}
