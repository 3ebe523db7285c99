/*
 * Supplies the settings a GrpcServiceConfig needs for the main account service: its name, how to
 * build a coroutine stub on a channel, an error mapper, and a logging hook.
 */
package com.pelvonex.retirementAccount.data.service.mainAccount

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirementAccount.data.service.error.GrpcMainAccountServiceError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountServiceGrpcKt.MainAccountServiceCoroutineStub

internal class MainAccountServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<MainAccountServiceCoroutineStub> {
    override val serviceName: String = "MAIN_ACCOUNT_SERVICE"

    override val stubConstructor: (channel: Channel) -> MainAccountServiceCoroutineStub = { channel ->
        MainAccountServiceCoroutineStub(channel)
    }

    // This service maps no business errors.
    override val businessErrorMapper = { _: Any? -> null }

    /**
     * Built on first access; each reported message is wrapped in GrpcMainAccountServiceError and
     * logged as a warning.
     */
    override val logServiceError: (errorMessage: String) -> Unit by lazy {
        { errorMessage: String ->
            logger.logWarningException(GrpcMainAccountServiceError(errorMessage))
        }
    }
}
