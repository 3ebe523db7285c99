/*
 * Describes the balance summary gRPC service to the shared gRPC setup. It gives a service label, a
 * function that makes a reactive stub from a channel, and an error logger.
 */
package com.pelvonex.statusBar.data.balanceSummary.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.statusBar.data.balanceSummary.error.GrpcBalanceSummaryServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.Rx3BalanceSummaryServiceGrpc
import javax.inject.Inject

internal class BalanceSummaryServiceConfig @Inject constructor(
        private val logger: ILogger
) : GrpcServiceConfig<Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub> {

    override val serviceName: String = "BALANCE_SUMMARY"

    override val stubConstructor: (Channel) -> Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub = Rx3BalanceSummaryServiceGrpc::newRxStub

    /**
     * Each error message is wrapped in GrpcBalanceSummaryServiceError and logged as a warning; the
     * lambda itself is created on first access.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {
            logger.logWarningException(GrpcBalanceSummaryServiceError(it))
        }
    }
}
