/*
 * Supplies the gRPC wiring for the recurring-payment service: a service name, a factory that
 * builds the coroutine stub from a channel, and an error callback that hands message strings to
 * the injected logger as warnings.
 */
package com.pelvonex.paymentsNetwork.data.service.recurringPayments

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.data.service.error.GrpcRecurringPaymentsServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.rp.v1.RecurringPaymentPubServiceGrpcKt
import javax.inject.Inject

class RecurringPaymentsServiceConfig @Inject constructor(private val logger: ILogger) :
    GrpcServiceConfig<RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub> {

    override val serviceName: String = "RECURRING_PAYMENTS_SERVICE"

    /**
     * Each call builds a new stub on the channel it is given; no stub is cached here.
     */
    override val stubConstructor: (Channel) -> RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub =
        { channel -> RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub(channel) }

    /**
     * The callback is created on first access, then reused; each message is wrapped in a
     * recurring-payments error, so the logged warnings carry that error type.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { errorMsg: String ->
            logger.logWarningException(GrpcRecurringPaymentsServiceError(errorMsg))
        }
    }
}
