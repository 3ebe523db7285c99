package pl.pelvonex.ipax.grpc.payments.v1

// Reference to the service's getDepositLimitInfo, used as a unary handler when binding the service.
internal class GetDepositLimitInfoReference(private val receiver: PaymentsServiceGrpcKt.PaymentsServiceCoroutineImplBase) {
    /**
     * Callable like a function; the typed response is returned widened to Any?.
     */
    suspend operator fun invoke(request: GetDepositLimitInfoRequest): Any? {
        return receiver.getDepositLimitInfo(request)
    }
}
