package com.pelvonex.paymentsNetwork.data.service.payments

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.data.service.error.GrpcPaymentsServiceError
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub

/**
 * Payments gRPC service config
 */
internal class PaymentsServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<PaymentsPubServiceCoroutineStub> {

    override val serviceName: String = "PAYMENTS_SERVICE"
    /**
     * Reused by every read of stubConstructor; each invocation makes a new stub on the given channel.
     */
    override val stubConstructor: (Channel) -> PaymentsPubServiceCoroutineStub =
        { channel -> PaymentsPubServiceCoroutineStub(channel) }

    /**
     * Lazy and held once, so logServiceError always returns one lambda; messages are logged as
     * warnings, never thrown.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { message -> logger.logWarningException(GrpcPaymentsServiceError(message)) }
    }

    /**
     * Keeps the default authority from the interface unchanged.
     */
    override val authority: String
        get() = super.authority

    override val businessErrorMapper: (Any?) -> String?
        get() = super.businessErrorMapper
}
