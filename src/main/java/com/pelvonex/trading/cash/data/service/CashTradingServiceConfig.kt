/*
 * Configures the gRPC client for the cash trading new-order service. It supplies the factory that
 * builds an RxJava 3 stub from a Channel, a fixed service name, and a callback that wraps each
 * error text in GrpcCashTradingServiceError and logs it as a warning.
 */
package com.pelvonex.trading.cash.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.cash.data.service.error.GrpcCashTradingServiceError

import io.grpc.Channel
import javax.inject.Inject

import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Rx3CashTradingNewOrderServiceGrpc

class CashTradingServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<Rx3CashTradingNewOrderServiceGrpc.RxCashTradingNewOrderServiceStub> {

    /**
     * The generated RxJava 3 stub factory.
     */
    override val stubConstructor: (Channel) -> Rx3CashTradingNewOrderServiceGrpc.RxCashTradingNewOrderServiceStub =
        Rx3CashTradingNewOrderServiceGrpc::newRxStub

    /**
     * Built on the first read of logServiceError, so every later read returns the same logging
     * lambda.
     */
    private val logServiceErrorLazy = lazy {
        { text: String ->
            logger.logWarningException(GrpcCashTradingServiceError(text))
        }
    }

    /**
     * Computed on every read, but always returns the same constant string.
     */
    override val serviceName: String
        get() = "CASH_TRADING_NEW_ORDER_SERVICE"

    override val logServiceError: (String) -> Unit
        get() = logServiceErrorLazy.value
}
