/*
 * Configures the shared gRPC setup for this service. It supplies a service name, a factory that
 * builds the coroutine stub over a given channel, and an error handler. The handler wraps each
 * error text in CashStocksSummaryInternalException and hands it to the injected logger.
 */
package com.pelvonex.cashstockssummary.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.cashstockssummary.data.exception.CashStocksSummaryInternalException
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryServiceGrpcKt.CashStockSummaryServiceCoroutineStub

/**
 * gRPC service configuration of the cash stocks summary service; service errors are logged as
 * warnings.
 */
internal class CashStocksSummaryServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<CashStockSummaryServiceCoroutineStub> {

    override val serviceName: String = "CASH_STOCKS_SUMMARY_SERVICE"

    override val stubConstructor: (Channel) -> CashStockSummaryServiceCoroutineStub = {
        CashStockSummaryServiceCoroutineStub(it)
    }

    override val logServiceError: (String) -> Unit = { text ->
        logger.logWarningException(CashStocksSummaryInternalException(text))
    }
}
