/*
 * Supplies the retire-account service settings for the shared gRPC layer: its service name, how to
 * build a coroutine stub on a channel, and how service errors are logged.
 */
package com.pelvonex.retirementAccount.data.service.retireAccount

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirementAccount.data.service.error.GrpcRetireAccountServiceError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub

class RetireAccountServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<RetireAccountServiceCoroutineStub> {
    override val serviceName: String = "RETIRE_ACCOUNT_SERVICE"
    override val stubConstructor: (Channel) -> RetireAccountServiceCoroutineStub =
        { RetireAccountServiceCoroutineStub(it) }
    /**
     * The lambda is created on first read and then reused. Each message is wrapped in
     * GrpcRetireAccountServiceError and logged as a warning.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { message ->
            logger.logWarningException(GrpcRetireAccountServiceError(message))
        }
    }
}
