/*
 * Supplies the settings for the gRPC cash operation service: a service name, a factory that wraps
 * a Channel in the coroutine stub, and an error callback.
 */
package com.pelvonex.portfolio.cashOperations.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.data.service.error.GrpcCashOperationsServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.PortfolioCashOperationServiceGrpcKt.PortfolioCashOperationServiceCoroutineStub

class CashOperationsServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<PortfolioCashOperationServiceCoroutineStub> {
    override val serviceName = "CASH_OPERATIONS_SERVICE"
    override val stubConstructor: (Channel) -> PortfolioCashOperationServiceCoroutineStub = { PortfolioCashOperationServiceCoroutineStub(it) }
    /**
     * Created on first read; each call wraps the message in GrpcCashOperationsServiceError and
     * logs it as a warning.
     */
    override val logServiceError: ((String) -> Unit) by lazy {
        { logger.logWarningException(GrpcCashOperationsServiceError(it)) }
    }
}
