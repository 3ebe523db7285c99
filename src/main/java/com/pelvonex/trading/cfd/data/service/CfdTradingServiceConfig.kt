/*
 * Describes the CFD new-order gRPC service to the shared gRPC setup: its service name, how a
 * reactive stub is made from a channel, and how service errors are reported.
 */
package com.pelvonex.trading.cfd.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.cfd.data.service.error.GrpcCfdTradingNewOrderServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Rx3CfdTradingNewOrderServiceGrpc
import javax.inject.Inject

internal class CfdTradingServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<Rx3CfdTradingNewOrderServiceGrpc.RxCfdTradingNewOrderServiceStub> {

    override val serviceName: String = "CFD_TRADING_NEW_ORDER_SERVICE"

    /**
     * Each call makes a new stub over the channel it is given.
     */
    override val stubConstructor: (Channel) -> Rx3CfdTradingNewOrderServiceGrpc.RxCfdTradingNewOrderServiceStub =
        Rx3CfdTradingNewOrderServiceGrpc::newRxStub

    /**
     * Each service error message is logged as a warning, wrapped in
     * GrpcCfdTradingNewOrderServiceError.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {
            // The lambda is created on first access and reused afterwards.
            logger.logWarningException(GrpcCfdTradingNewOrderServiceError(it))
        }
    }
}
