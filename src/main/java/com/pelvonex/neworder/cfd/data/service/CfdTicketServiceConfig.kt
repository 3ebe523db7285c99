/*
 * Configures the CFD new order ticket gRPC service for the shared GrpcServiceConfig machinery: a
 * fixed service name, a factory that builds the coroutine stub from any Channel, and a hook for
 * service errors.
 */
package com.pelvonex.neworder.cfd.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.cfd.data.service.error.GrpcCfdTicketServiceError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.CfdTradingNewOrderTicketServiceGrpcKt

class CfdTicketServiceConfig @Inject constructor(private val logger: ILogger) :
    GrpcServiceConfig<CfdTradingNewOrderTicketServiceGrpcKt.CfdTradingNewOrderTicketServiceCoroutineStub> {
    override val serviceName: String = "CFD_TRADING_NEW_ORDER_TICKET_SERVICE"

    override val stubConstructor =
        { channel: Channel ->
            CfdTradingNewOrderTicketServiceGrpcKt.CfdTradingNewOrderTicketServiceCoroutineStub(
                channel,
            )
        }

    /**
     * Created once on first read; each call wraps the message in GrpcCfdTicketServiceError and
     * logs it as a warning.
     */
    override val logServiceError: (String) -> Unit by lazy {
        {
            logger.logWarningException(GrpcCfdTicketServiceError(it))
        }
    }
}
