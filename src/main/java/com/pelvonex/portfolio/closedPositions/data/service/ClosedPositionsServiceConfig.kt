/*
 * Supplies the closed-positions gRPC settings: a factory that builds the coroutine stub on a given
 * channel, a fixed service label, and an error callback that wraps a message in
 * GrpcClosedPositionsServiceError and logs it as a warning.
 */
package com.pelvonex.portfolio.closedPositions.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.closedPositions.data.service.error.GrpcClosedPositionsServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.PortfolioClosedPositionServiceGrpcKt.PortfolioClosedPositionServiceCoroutineStub
import javax.inject.Inject

internal class ClosedPositionsServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<PortfolioClosedPositionServiceCoroutineStub> {

    override val stubConstructor: (Channel) -> PortfolioClosedPositionServiceCoroutineStub = { channel ->
        PortfolioClosedPositionServiceCoroutineStub(channel)
    }

    override val serviceName: String = "CLOSED_POSITIONS_SERVICE"

    /**
     * Delegated to lazy, so the logging lambda is created on first access and then reused.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { err ->
            logger.logWarningException(GrpcClosedPositionsServiceError(err))
        }
    }

}
