/*
 * Supplies the order service's gRPC settings: how its Rx stub is built from a channel, the service
 * name it is known by, and how service error descriptions are logged.
 */
package com.pelvonex.portfolio.pendingOrders.data.service

import io.grpc.Channel
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.pendingOrders.data.service.error.GrpcOrderServiceError
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.order.v1.Rx3OrderServiceGrpc

class OrderServiceConfig @Inject constructor(private val logger: ILogger) :
    GrpcServiceConfig<Rx3OrderServiceGrpc.RxOrderServiceStub> {

    override val stubConstructor: (Channel) -> Rx3OrderServiceGrpc.RxOrderServiceStub = Rx3OrderServiceGrpc::newRxStub

    override val serviceName = "ORDER_SERVICE"

    /**
     * The outer lazy creates the logging lambda once, on first access, and later reads reuse it;
     * each call wraps the status description in a GrpcOrderServiceError and logs it as a warning.
     */
    private val logServiceErrorLazy = lazy {
        { statusDescription: String ->
            logger.logWarningException(
                GrpcOrderServiceError(statusDescription)
            )
        }
    }

    override val logServiceError: (String) -> Unit get() = logServiceErrorLazy.value
}
