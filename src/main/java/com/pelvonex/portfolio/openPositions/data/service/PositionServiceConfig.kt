/*
 * Supplies the gRPC service configuration for the position service: how to build an Rx stub from a
 * channel, the service's name, and a callback that logs service errors as warnings.
 */
package com.pelvonex.portfolio.openPositions.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.openPositions.data.service.error.GrpcPositionServiceError

import io.grpc.Channel

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.Rx3PositionServiceGrpc

internal class PositionServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<Rx3PositionServiceGrpc.RxPositionServiceStub> {

    /**
     * Method reference to the generated factory, so each Channel passed in yields a new
     * RxPositionServiceStub.
     */
    override val stubConstructor: (Channel) -> Rx3PositionServiceGrpc.RxPositionServiceStub =
        Rx3PositionServiceGrpc::newRxStub

    override val serviceName: String = "POSITION_SERVICE"

    /**
     * The logging lambda is built on first access and then reused; Kotlin's default lazy is
     * synchronized, so concurrent first reads still get one instance.
     */
    private val logServiceErrorLazy: (String) -> Unit by lazy {
        { errorMessage: String ->
            logger.logWarningException(
                t = GrpcPositionServiceError(errorMessage)
            )
        }
    }

    /**
     * Each call wraps the message in GrpcPositionServiceError and hands it to
     * logger.logWarningException.
     */
    override val logServiceError: (String) -> Unit
        get() = logServiceErrorLazy
}
