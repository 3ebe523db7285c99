/*
 * Describes the home portfolio gRPC service to the shared gRPC layer: its name, how a Channel
 * becomes a coroutine stub, and how service errors are logged.
 */
package com.pelvonex.home.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.home.data.service.error.GrpcHomeServiceError
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.HomeViewPortfolioServiceGrpcKt.HomeViewPortfolioServiceCoroutineStub
import javax.inject.Inject

class HomeServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<HomeViewPortfolioServiceCoroutineStub> {
    override val serviceName = "HOME_SERVICE"
    override val stubConstructor: (Channel) -> HomeViewPortfolioServiceCoroutineStub = {
        HomeViewPortfolioServiceCoroutineStub(it)
    }
    /**
     * Created on first access; each call wraps the message in GrpcHomeServiceError and logs it as
     * a warning.
     */
    override val logServiceError by lazy {
        { message: String ->
            logger.logWarningException(GrpcHomeServiceError(message))
        }
    }
}
