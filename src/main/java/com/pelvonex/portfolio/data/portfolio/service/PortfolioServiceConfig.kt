/*
 * Supplies the portfolio service's name, its Rx stub factory and its error logger to the shared
 * gRPC setup.
 */
package com.pelvonex.portfolio.data.portfolio.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.data.portfolio.service.error.GrpcPortfolioServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.Rx3PortfolioServiceGrpc

class PortfolioServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<Rx3PortfolioServiceGrpc.RxPortfolioServiceStub> {

    override val serviceName: String = "PORTFOLIO_SERVICE"

    override val stubConstructor: (Channel) -> Rx3PortfolioServiceGrpc.RxPortfolioServiceStub = Rx3PortfolioServiceGrpc::newRxStub

    /**
     * The lambda is built on first access; it wraps each message in a GrpcPortfolioServiceError
     * and logs it as a warning exception.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { message: String ->
            logger.logWarningException(GrpcPortfolioServiceError(message))
        }
    }
}
