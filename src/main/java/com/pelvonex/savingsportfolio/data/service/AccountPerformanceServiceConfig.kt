/*
 * Describes the account performance gRPC service to the shared backend layer. It supplies the
 * service name, a factory that builds an RxJava 3 stub from a Channel, and a callback that logs
 * service errors through the injected logger.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.data.service.error.GrpcAccountPerformanceServiceError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.Rx3AccountPerformanceServiceGrpc

class AccountPerformanceServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<Rx3AccountPerformanceServiceGrpc.RxAccountPerformanceServiceStub> {

    override val serviceName: String = "ACCOUNT_PERFORMANCE"

    override val stubConstructor: (Channel) -> Rx3AccountPerformanceServiceGrpc.RxAccountPerformanceServiceStub = Rx3AccountPerformanceServiceGrpc::newRxStub

    /**
     * The callback is created on first access. Each message is wrapped in
     * GrpcAccountPerformanceServiceError and logged as a warning exception.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {
            logger.logWarningException(GrpcAccountPerformanceServiceError(it))
        }
    }
}
