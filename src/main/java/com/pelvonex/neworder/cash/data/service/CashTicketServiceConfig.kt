package com.pelvonex.neworder.cash.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.cash.data.service.error.GrpcCashTicketServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketServiceGrpcKt.CashTradingNewOrderTicketServiceCoroutineStub

/**
 * The stub, name and error handler are supplied here; authority and interceptorFactory fall back
 * to the GrpcServiceConfig defaults.
 */
internal class CashTicketServiceConfig(
    private val logger: ILogger,
) : GrpcServiceConfig<CashTradingNewOrderTicketServiceCoroutineStub> {

    override val authority: String get() = super<GrpcServiceConfig>.authority
    /**
     * The getter reads stubConstructor on each access, so the property declared below is already
     * set by the time this is read.
     */
    override val stubFactory: (Channel) -> CashTradingNewOrderTicketServiceCoroutineStub get() = stubConstructor
    override val interceptorFactory: (Channel) -> CashTradingNewOrderTicketServiceCoroutineStub get() = super.interceptorFactory
    override fun getServiceName(): String = "CASH_TRADING_NEW_ORDER_TICKET_SERVICE"
    override fun getErrorHandler(): (message: String) -> Unit = logServiceError

    private val stubConstructor: (Channel) -> CashTradingNewOrderTicketServiceCoroutineStub =
        ::CashTradingNewOrderTicketServiceCoroutineStub

    /**
     * Lazy so every getErrorHandler call returns the same lambda; each message is logged as a
     * warning wrapped in GrpcCashTicketServiceError.
     */
    private val logServiceError by lazy {
        {errorMessage: String ->
            logger.logWarningException(GrpcCashTicketServiceError(errorMessage))
        }
    }
}
