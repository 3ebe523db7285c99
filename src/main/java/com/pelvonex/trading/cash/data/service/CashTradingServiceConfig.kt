package com.pelvonex.trading.cash.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.cash.data.service.error.GrpcCashTradingServiceError

import io.grpc.Channel

import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Rx3CashTradingNewOrderServiceGrpc

class CashTradingServiceConfig(
    private val logger: ILogger
) : GrpcServiceConfig<Rx3CashTradingNewOrderServiceGrpc.RxCashTradingNewOrderServiceStub> {

    /**
     * The generated RxJava 3 stub factory, held once and returned on every stubFactory read.
     */
    private val stubConstructor = Rx3CashTradingNewOrderServiceGrpc::newRxStub

    /**
     * Built on the first read of errorHandler, so every later read returns the same logging
     * lambda.
     */
    private val logServiceErrorLazy = lazy {
        { text: String ->
            logger.logWarningException(GrpcCashTradingServiceError(text))
        }
    }

    override val serviceName: String
        get() = "CASH_TRADING_NEW_ORDER_SERVICE"

    override val stubFactory: (Channel) -> Rx3CashTradingNewOrderServiceGrpc.RxCashTradingNewOrderServiceStub
        get() = stubConstructor

    override val errorHandler: (String) -> Unit
        get() = logServiceErrorLazy.value
}
