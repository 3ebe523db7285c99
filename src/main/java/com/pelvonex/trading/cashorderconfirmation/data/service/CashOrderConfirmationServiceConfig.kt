/*
 * Supplies the gRPC service config for the cash trading confirmation stub: a service name, a
 * factory that builds the coroutine stub on a given channel, and an error hook that logs through
 * ILogger.
 */
package com.pelvonex.trading.cashorderconfirmation.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.cashorderconfirmation.data.service.error.GrpcCashTradingConfirmationServiceException

import io.grpc.Channel

import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.CashTradingConfirmationServiceGrpcKt.CashTradingConfirmationServiceCoroutineStub

class CashOrderConfirmationServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<CashTradingConfirmationServiceCoroutineStub> {
    override val serviceName: String = "CASH_TRADING_CONFIRMATION_SERVICE"
    override val stubConstructor: (Channel) -> CashTradingConfirmationServiceCoroutineStub = { channel ->
        CashTradingConfirmationServiceCoroutineStub(
            channel
        )
    }
    /**
     * The message is wrapped in GrpcCashTradingConfirmationServiceException and logged as a
     * warning rather than thrown, so calling this hook does not interrupt its caller.
     */
    override val logServiceError: (String) -> Unit = { errorMessage ->
        logger.logWarningException(GrpcCashTradingConfirmationServiceException(errorMessage))
    }
}
