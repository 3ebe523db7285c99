package com.pelvonex.paymentsNetwork.data.service.payments

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.data.service.error.GrpcPaymentsServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub

/**
 * Payments gRPC service config
 */
internal class PaymentsServiceConfig constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<PaymentsPubServiceCoroutineStub> {

    private val serviceName: String = "PAYMENTS_SERVICE"
    /**
     * Reused by every getStubFactory call; each invocation makes a new stub on the given channel.
     */
    private val stubConstructor: (Channel) -> PaymentsPubServiceCoroutineStub =
        { channel -> PaymentsPubServiceCoroutineStub(channel) }

    /**
     * Lazy and held once, so getErrorHandler always returns one lambda; messages are logged as
     * warnings, never thrown.
     */
    private val logServiceErrorHandler: (String) -> Unit by lazy {
        { message -> logger.logWarningException(GrpcPaymentsServiceError(message)) }
    }

    /**
     * Keeps the default authority from the interface unchanged.
     */
    override fun getAuthority(): String {
        return super.getAuthority()
    }

    override fun getStubFactory(): (Channel) -> PaymentsPubServiceCoroutineStub {
        return stubConstructor
    }

    override fun getInterceptorFactory(): (Channel) -> PaymentsPubServiceCoroutineStub {
        return super.getInterceptorFactory()
    }

    override fun getServiceName(): String {
        return serviceName
    }

    override fun getErrorHandler(): (String) -> Unit {
        return logServiceErrorHandler
    }
}
