package pl.pelvonex.ipax.grpc.payments.v1

// Reference to the service's processAdyenCardPayment, used as a unary handler when binding the service.
internal class ProcessAdyenCardPaymentReference(
    private val receiver: PaymentsServiceGrpcKt.PaymentsServiceCoroutineImplBase,
) {
    /**
     * Suspends until processAdyenCardPayment finishes; its typed response is returned as Any?.
     */
    suspend operator fun invoke(request: ProcessAdyenCardPaymentRequest): Any? {
        return receiver.processAdyenCardPayment(request)
    }
}
