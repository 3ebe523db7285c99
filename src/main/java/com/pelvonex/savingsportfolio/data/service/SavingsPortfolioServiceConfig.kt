/*
 * Configures the RxJava savings-portfolio gRPC service: its name, how to build the Rx3 stub from a
 * channel, and how service errors are logged.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.data.service.error.GrpcSavingsPortfolioServiceError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.Rx3SavingsPortfolioServiceGrpc

class SavingsPortfolioServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<Rx3SavingsPortfolioServiceGrpc.RxSavingsPortfolioServiceStub> {

    override val serviceName: String = "SAVINGS_PORTFOLIO"

    override val stubConstructor: (Channel) -> Rx3SavingsPortfolioServiceGrpc.RxSavingsPortfolioServiceStub = Rx3SavingsPortfolioServiceGrpc::newRxStub

    /**
     * The lambda is created on first read. Each error message it receives is wrapped in
     * GrpcSavingsPortfolioServiceError and logged as a warning.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {
            logger.logWarningException(GrpcSavingsPortfolioServiceError(it))
        }
    }
}
