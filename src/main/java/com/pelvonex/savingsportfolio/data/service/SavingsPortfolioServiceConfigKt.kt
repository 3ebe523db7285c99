/*
 * Configures the coroutine stub of the savings-portfolio service, for the providers that suspend.
 * It uses the same service name as the RxJava config and the same warning-level error logging.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.data.service.error.GrpcSavingsPortfolioServiceError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioServiceGrpcKt

class SavingsPortfolioServiceConfigKt @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<SavingsPortfolioServiceGrpcKt.SavingsPortfolioServiceCoroutineStub> {

    override val serviceName: String = "SAVINGS_PORTFOLIO"

    /**
     * A lambda calls the stub's constructor with the channel, where the RxJava config uses the
     * newRxStub factory reference.
     */
    override val stubConstructor: (Channel) -> SavingsPortfolioServiceGrpcKt.SavingsPortfolioServiceCoroutineStub = { SavingsPortfolioServiceGrpcKt.SavingsPortfolioServiceCoroutineStub(it) }

    override val logServiceError: (String) -> Unit by lazy {
        {
            logger.logWarningException(GrpcSavingsPortfolioServiceError(it))
        }
    }
}
