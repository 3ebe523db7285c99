/*
 * Supplies the shared gRPC setup with the interest service's name, a stub factory over a Channel,
 * a business error mapper and a warning logger for service errors.
 */
package com.pelvonex.interest.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.interest.data.utils.InterestBusinessErrorMapper
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.interest.v1.InterestServiceGrpcKt.InterestServiceCoroutineStub

internal class InterestServiceConfig @Inject constructor(
    private val interestBusinessErrorMapper: InterestBusinessErrorMapper,
    private val logger: ILogger,
) : GrpcServiceConfig<InterestServiceCoroutineStub> {

    override val serviceName: String = "INTEREST_SERVICE"
    override val stubConstructor: (Channel) -> InterestServiceCoroutineStub = { InterestServiceCoroutineStub(it) }
    /**
     * Both values are built lazily on first access. The logger wraps each message in
     * InterestServiceError and logs it as a warning exception.
     */
    override val businessErrorMapper by lazy { interestBusinessErrorMapper() }
    override val logServiceError: (String) -> Unit by lazy { { logger.logWarningException(InterestServiceError(it)) } }
}
