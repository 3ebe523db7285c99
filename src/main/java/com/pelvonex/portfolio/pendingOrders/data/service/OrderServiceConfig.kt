package com.pelvonex.portfolio.pendingOrders.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.pendingOrders.data.service.error.GrpcOrderServiceError
import pl.pelvonex.ipax.pub.grpc.order.v1.Rx3OrderServiceGrpc

/**
 * Stub factory, service name and error handler for the order gRPC service.
 */
class OrderServiceConfig(private val logger: ILogger) :
    GrpcServiceConfig<Rx3OrderServiceGrpc.RxOrderServiceStub> {

    private val stubConstructor = Rx3OrderServiceGrpc::newRxStub
    override fun getStubFactory() = stubConstructor

    override val serviceName = "ORDER_SERVICE"

    /**
     * Built once on first use, so getErrorHandler always returns the same lambda, which logs the
     * status description as a warning.
     */
    private val logServiceError = lazy {
        { statusDescription: String ->
            logger.logWarningException(
                GrpcOrderServiceError(statusDescription)
            )
        }
    }

    override fun getErrorHandler() = logServiceError.value
}
