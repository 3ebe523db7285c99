/*
 * Supplies the gRPC settings for the cash new-order ticket stub: a fixed service name, a way to
 * build the coroutine stub from a Channel, and a callback that reports service error messages as
 * warnings.
 */
package com.pelvonex.neworder.cash.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.cash.data.service.error.GrpcCashTicketServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketServiceGrpcKt.CashTradingNewOrderTicketServiceCoroutineStub
import javax.inject.Inject

internal class CashTicketServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<CashTradingNewOrderTicketServiceCoroutineStub> {

    override val serviceName: String
        get() = "CASH_TRADING_NEW_ORDER_TICKET_SERVICE"

    override val stubConstructor: (Channel) -> CashTradingNewOrderTicketServiceCoroutineStub =
        ::CashTradingNewOrderTicketServiceCoroutineStub

    /**
     * Built on first read and then reused; each message is wrapped in GrpcCashTicketServiceError
     * before it is logged as a warning.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {errorMessage: String ->
            logger.logWarningException(GrpcCashTicketServiceError(errorMessage))
        }
    }
}
